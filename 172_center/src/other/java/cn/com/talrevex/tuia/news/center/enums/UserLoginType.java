/*
 * Supported login types; WECHAT is the only one, so getLoginType of any LoginAuthDto can only
 * yield WECHAT or null.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum UserLoginType {
    WECHAT
}
