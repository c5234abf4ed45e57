package cn.com.talrevex.tuia.core.api.constant;

/**
 * 各模块缓存键/唯一键
 */
public interface CacheKey {

    /**
     * 广告缓存键/唯一键
     */
    String MS_ADVERT_KEY = "ADVERT-";

    /**
     * 雇员登录缓存键/唯一键
     */
    String MS_EMPLOYEE_LOGIN_KEY = "EMPLOYEE-LOGIN-";

    /**
     * 雇员绑定广告主缓存键/唯一键
     */
    String MS_EMPLOYEE_BIND_ADVERTISER_KEY = "EMPLOYEE-BIND-ADVERTISER-";

    /**
     * 功能点配置缓存键/唯一键
     */
    String MS_ROLE_AUTHOR_ACCESS_URLS_KEY = "ROLE-AUTHOR-ACCESS-URLS-";

    /**
     * 菜单权限缓存键/唯一键
     */
    String MS_ROLE_AUTHOR_ACCESS_MENUS_KEY = "ROLE-AUTHOR-ACCESS-MENUS-";

    /**
     * 所有功能点缓存键/唯一键
     */
    String MS_ALL_MENUS_KEY = "ALL-MENUS";


    /**
     * 所有标签缓存键/唯一键
     */
    String TC_ALL_TAG_KEY = "TC-ALL-TAGS";

    /**
     * 所有item_id缓存键/唯一键
     */
    String ALL_ITEM_ID_KEY = "-ALL-ITEM_IDS";

    /**
     * 根据item_id获取广告ID
     */
    String GET_ADVERTID_BY_ITEMID_KEY = "-GET-ADVERTID_BY_ITEMID-";


    /**
     * 添加应用人群包和定向和广告创意关联 缓存键/唯一键
    */
    String ADD_MATERIAL_APP_RELATION_KEY = "-ADD-MATERIAL-APP-RELATION-";
}
