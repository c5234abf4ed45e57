/*
 * Kinds of sensitive value that SensitiveInfo can tag: username, email, mobile and app name.
 */
package cn.com.talrevex.tuia.ssp.center.api.annotation;

public enum SensitiveType {
    /**
     * 用户名
     */
    USERNAME,

    /**
     * 邮箱
     */
    EMAIL,

    /**
     * 手机号
     */
    MOBILE,

    /**
     * 媒体名称
     */
    APP_NAME;
}
