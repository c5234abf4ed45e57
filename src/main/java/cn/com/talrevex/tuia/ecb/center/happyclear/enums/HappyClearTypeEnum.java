/*
 * Reward kinds, each with an Integer code from 1 to 7 and a description. They run from no reward
 * (1) through game times, props and coin to physical goods, coupons and virtual goods (7).
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.enums;

/**
 * 奖励类型
 */
public enum HappyClearTypeEnum {
    NONE(1,"无奖励"),
    GAME_TIMES(2, "游戏次数"),
    GAME_PROP(3, "游戏道具"),
    GAME_COIN(4, "游戏元宝"),
    GAME_OBJECT(5, "实物"),
    GAME_COUPON(6, "优惠券"),
    GAME_VIRTUAL(7, "虚拟商品")
    ;

    public Integer code;
    private String desc;
    public Class clazz;

    HappyClearTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * A null code returns null before the loop, and a code that matches no constant also returns
     * null. For example, 5 gives GAME_OBJECT.
     */
    public static HappyClearTypeEnum getHappyClearTypeEnum(Integer code) {
        if (code == null) return null;
        for (HappyClearTypeEnum tempEnum : values()) {
            if (tempEnum.getCode() == code) return tempEnum;
        }
        return null;
    }

}
