/*
 * Lists client scenes, each with a numeric type, a string code and a Chinese description, and
 * resolves a code to its constant.
 */
package cn.com.talrevex.tuia.domain.manager.api.constant.enums;

public enum DomainSceneType {
    WE_CHAT(1,"WE_CHAT","微信点击"),
    /**
     * The code differs from the constant name, so lookups must pass CLIENT_QQ.
     */
    QQ(2,"CLIENT_QQ", "QQ"),
    ALIPAY(3,"ALIPAY","支付宝"),
    BROWSER_QQ(4,"BROWSER_QQ","QQ浏览器"),
    BROWSER_360(5,"BROWSER_360","360浏览器"),
    WECHAT_SCAN(6,"WECHAT_SCAN","微信扫码"),
    ;

    DomainSceneType(Integer type, String code, String desc) {
        this.type = type;
        this.code = code;
        this.desc = desc;
    }

    private final Integer type;
    private final String code;
    private final String desc;

    public Integer getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static DomainSceneType getByCode(String code){
        for (DomainSceneType f : DomainSceneType.values())
            if (f.getCode().equals(code)){
                return f;
            }
        // Unknown or null codes fall back to WE_CHAT instead of null, so "QQ" yields WE_CHAT.
        return WE_CHAT;
    }
}
