package cn.com.talrevex.tuia.core.api.constant;

/**
 * 缓存key常量
 */
public interface CacheKey {
    /**
     * 广告主广告缓存
     */
    String MS_ADVERT_KEY = "ADVERT-";
    /**
     * 大赢家后台登陆缓存
     */
    String MS_EMPLOYEE_LOGIN_KEY = "EMPLOYEE-LOGIN-";
    /**
     * 大赢家后台登陆绑定广告主缓存
     */
    String MS_EMPLOYEE_BIND_ADVERTISER_KEY = "EMPLOYEE-BIND-ADVERTISER-";
    /**
     * 角色用途url的缓存
     */
    String MS_ROLE_AUTHOR_ACCESS_URLS_KEY = "ROLE-AUTHOR-ACCESS-URLS-";
    /**
     * 角色用途菜单的缓存
     */
    String MS_ROLE_AUTHOR_ACCESS_MENUS_KEY = "ROLE-AUTHOR-ACCESS-MENUS-";
    /**
     * 全部菜单的缓存
     */
    String MS_ALL_MENUS_KEY = "ALL-MENUS";
    /**
     * 全部标签的缓存
     */
    String TC_ALL_TAG_KEY = "TC-ALL-TAGS";
    /**
     * 全部itemId的缓存
     */
    String ALL_ITEM_ID_KEY = "-ALL-ITEM_IDS";
    /**
     * 根据itemId获取包含广告的key
     */
    String GET_ADVERTID_BY_ITEMID_KEY = "-GET-ADVERTID_BY_ITEMID-";
    /**
     * 新增素材渠道关系前缀
     */
    String ADD_MATERIAL_APP_RELATION_KEY = "-ADD-MATERIAL-APP-RELATION-";
    /**
     * 快手渠道回调使用key
     */
    String THIRD_PAYMENT_BACKEND_KEY = "THIRD-PAYMENT-BACKEND-KEY-";
}
