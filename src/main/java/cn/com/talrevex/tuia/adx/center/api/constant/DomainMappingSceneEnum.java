/*
 * Lists the scenes a domain mapping can belong to, each paired with a Chinese label that getDesc
 * returns.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

public enum DomainMappingSceneEnum {

    WX_CLICK("微信点击"),
    ALI_PAY("支付宝"),
    WX_SCAN("微信扫码"),
    OTHER("其他"),
    ;


    private String desc;

    DomainMappingSceneEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

}
