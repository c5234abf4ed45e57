/*
 * Builds the cache key strings for adverts, employee logins and bindings, role access URLs and
 * menus, all menus, and tags by joining a fixed prefix with the given values.
 */
package cn.com.talrevex.tuia.core.biz.util;

/**
 *缓存的key统一设置
 */
public class CachedKeyTool {

    /**
     * The private constructor stops this static helper from being instantiated.
     */
    private CachedKeyTool(){
    }

    public static String getAdvertKey(Long advertId){
        // Through string concatenation, a null advertId gives "ADVERT--null".
        return "ADVERT--"+advertId;
    }

    public static String getEmployeeLoginKey(Long employeeId,long times){
        // For employee 7 and times 3 this gives "EMPLOYEE-LOGIN--3-7", so times comes before the
        // id.
        return "EMPLOYEE-LOGIN--"+times+"-"+employeeId;
    }

    public static String getEmployeeBindAdvertiserKey(Long advertiserId,String employeeName){
        return "EMPLOYEE-BIND-ADVERTISER--"+advertiserId+"-"+employeeName;
    }

    public static String getRoleAuthorAccessUrlsKey(Long roleId){
        return "ROLE-AUTHOR-ACCESS-URLS--"+roleId;
    }

    public static String getRoleAuthorAccessMenusKey(Long roleId){
        return "ROLE-AUTHOR-ACCESS-MENUS--"+roleId;
    }

    public static String getAllMenusKey(){
        return "ALL-MENUS";
    }

    public static String getAllTagKey() { return "TC-ALL-TAGS"; }

}
