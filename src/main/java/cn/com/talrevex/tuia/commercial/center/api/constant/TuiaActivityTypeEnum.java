/*
 * Activity types, each with its own integer code from 0 to 30 and a Chinese label. The two static
 * checks test a raw, possibly null code against CUSTOMIZE or SHORT_LINK without first looking up
 * the constant.
 */
package cn.com.talrevex.tuia.commercial.center.api.constant;

import java.util.Objects;

public enum TuiaActivityTypeEnum {
    OTHER(0,"其他类型"),
    SCRATCH_CARD(1,"刮刮卡"),
    TURN_CIRCLE(2,"大转盘"),
    DOLLMAC(3,"娃娃机"),
    CUT_ROPE(4,"割绳子"),
    COLOR_BALL(5,"彩球机"),
    SMASHG(6,"砸彩蛋"),
    TIGER(7,"摇奖机"),
    TURN_CARD(8,"翻牌子"),
    KICK_TREE(9,"踹一踹"),
    FISHING_GOLD(10,"大海捞金"),
    NIU_DAN(11,"扭蛋机"),
    RED_PACKET(12,"扯红包"),
    EXPRESS(13,"拆快递"),
    SET_DOLL(14,"套娃娃"),
    ROLLDICE(15,"摇骰子"),
    HOPSCOTCH(16,"跳房子"),
    DRAW_LOT(17,"摇签"),
    SHOT_ARROW(18,"射箭"),
    DIG_GOLD(19,"挖金矿"),
    CATCH_RABBIT(20,"套兔子"),
    WALLET(21,"卡包"),
    PLAY_CARD(22,"卡牌"),
    BLOW_BALLOON(23,"吹气球"),
    CATCH_OX(24,"套牛"),
    TREASURE(25,"开宝箱"),
    BEAT_BOSS(26,"打老板"),
    CHOPHAND(27,"剁手机"),
    CUSTOMIZE(28,"自定义活动"),
    //直投广告
    ACTIVITY_DIRECT(29,"直投广告"),
    SHORT_LINK(30,"原生化活动");

    /**
     * The codes run from 0 to 30 in declaration order, so for these constants getType() equals
     * ordinal().
     */
    private Integer type;
    private String desc;
    TuiaActivityTypeEnum(Integer type,String desc){
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }


    /**
     * 判断活动是否为定制化活动
     * @param activityType   活动类型
     * @return true:定制化 false:非定制化
     */
    public static Boolean isCustomize(Integer activityType) {
        // A null code returns FALSE before the comparison, and isShortLink below follows the same
        // pattern.
        if (activityType == null) {
            return Boolean.FALSE;
        }
        // Objects.equals compares the Integer values rather than references, so a code boxed
        // elsewhere still matches 28.
        return Objects.equals(activityType, CUSTOMIZE.getType());
    }

    /**
     * 判断活动是否为短插：原生化活动
     * @param activityType   活动类型
     * @return true:原生化活动 false:非原生化活动
     */
    public static Boolean isShortLink(Integer activityType) {
        if (activityType == null) {
            return Boolean.FALSE;
        }
        // Returns TRUE only for code 30.
        return Objects.equals(activityType, SHORT_LINK.getType());
    }


}
