/*
 * Builds cache key strings by putting one static, mutable prefix in front of a fixed label and the
 * given ids or date. Until setPrefix is called, getPrefix returns null and every key starts with
 * the text "null".
 */
package cn.com.talrevex.tuia.core.api.utils;

public class CachedKeyUtils {

    private static String prefix;

    private CachedKeyUtils() {
    }

    public static String getPrefix() {
        return prefix;
    }

    /**
     * This is global state for all callers and is not synchronized; set it before any key is built
     * so that keys stay consistent.
     */
    public static void setPrefix(String prefix) {
        CachedKeyUtils.prefix = prefix;
    }

    public static String getAdvertKey(Long advertId) {
        return getPrefix() + "ADVERT-" + advertId;
    }

    public static String getEmployeeLoginKey(Long employeeId, long times) {
        return getPrefix() + "EMPLOYEE-LOGIN-" + times + "-" + employeeId;
    }

    public static String getEmployeeBindAdvertiserKey(Long advertiserId, String employeeName) {
        return getPrefix() + "EMPLOYEE-BIND-ADVERTISER-" + advertiserId + "-" + employeeName;
    }

    public static String getRoleAuthorAccessUrlsKey(Long roleId) {
        return getPrefix() + "ROLE-AUTHOR-ACCESS-URLS-" + roleId;
    }

    public static String getRoleAuthorAccessMenusKey(Long roleId) {
        return getPrefix() + "ROLE-AUTHOR-ACCESS-MENUS-" + roleId;
    }

    public static String getAllMenusKey(){
        return getPrefix() + "ALL-MENUS";
    }

    public static String getAllTagKey(){
        return getPrefix() + "TC-ALL-TAGS";
    }

    public static String getAllItemIdsKey(String curDate){
        // '-' is a char, but because getPrefix() returns a String the + joins text; with prefix
        // "P" and curDate "D1" the result is "P-D1-ALL-ITEM_IDS".
        return getPrefix() + '-' + curDate + "-ALL-ITEM_IDS";
    }

	public static String getAdvertIdByItmeId(String curDate, long itemId) {
		return getPrefix() + '-' + curDate + "-GET-ADVERTID_BY_ITEMID-" + itemId;
	}

	public static String getAddMaterialAppRelation(long materialId, long appId) {
		return getPrefix() + "-ADD-MATERIAL-APP-RELATION-" + materialId + "-" + appId;
	}



}
