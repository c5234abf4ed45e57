/*
 * Skin type codes COUPON 1 and COUPON_VOUCHER 2; RemoteSkinService filters layer skins by this
 * type.
 */
package cn.com.talrevex.tuia.activity.center.api.constant;

/**
 * 弹层皮肤类型
 */
public enum LayerSkinType {
    COUPON(1),
    COUPON_VOUCHER(2),
    ;

    private Integer type;

    LayerSkinType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
