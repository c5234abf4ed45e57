/*
 * Each login kind carries a primitive int code, so getCode never returns null, unlike the
 * Integer-coded enums nearby.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 * @describe 1微信  2手机号
 */
public enum UserLoginType {
    WECHAT(1),
    PHONE(2);
    private int code;

    UserLoginType(int code){
        this.code = code;
    }
    public int getCode() {
        return code;
    }
}
