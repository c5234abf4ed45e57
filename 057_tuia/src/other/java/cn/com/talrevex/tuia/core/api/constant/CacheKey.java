/*
 * Cache key strings, held as interface constants that are implicitly public static final. Most end
 * in a hyphen, ready for a suffix; GET_ADVERTID_BY_ITEMID_KEY also starts with one.
 */
package cn.com.talrevex.tuia.core.api.constant;

public interface CacheKey {
    String MS_ADVERT_KEY = "ADVERT-";
    String MS_EMPLOYEE_LOGIN_KEY = "EMPLOYEE-LOGIN-";
    String MS_EMPLOYEE_BIND_ADVERTISER_KEY = "EMPLOYEE-BIND-ADVERTISER-";
    String MS_ROLE_AUTHOR_ACCESS_URLS_KEY = "ROLE-AUTHOR-ACCESS-URLS-";
    String MS_ROLE_AUTHOR_ACCESS_MENUS_KEY = "ROLE-AUTHOR-ACCESS-MENUS-";
    String MS_ALL_MENUS_KEY = "ALL-MENUS";
    String TC_ALL_TAG_KEY = "TC-ALL-TAGS";
    String ALL_ITEM_ID_KEY = "-ALL-ITEM_IDS";
    String GET_ADVERTID_BY_ITEMID_KEY = "-GET-ADVERTID_BY_ITEMID-";
}
