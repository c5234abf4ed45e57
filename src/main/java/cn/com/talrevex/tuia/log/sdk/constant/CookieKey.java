/*
 * Fixed cookie entry names, declared as implicit public static final constants.
 */
package cn.com.talrevex.tuia.log.sdk.constant;

/**
 * cookie用到的一些常量
 */
public interface CookieKey {

    String ACCOUNT_KEY = "dataxyz345";

    String ACCOUNT_ID_KEY = "accountId";

    String LOGIN_TIME_KEY = "loginTime";

    String ACCOUNT_EMAIL_KEY = "email";
}
