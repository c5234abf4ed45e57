/*
 * Maps each reward business type to a numeric code and a description, and looks constants up by
 * either one. Codes run from 1 to 12 for base rewards and from 21 to 27 for double, free-prop,
 * extra-step and icon rewards, so 13 to 20 are unused. Both lookups scan values() linearly and
 * return null when nothing matches.
 */
package cn.com.talrevex.tuia.ecb.center.happy.enums;

import java.util.Objects;

/**
 * 欢乐消消乐奖励类型
 */
public enum HappyClearAwardBizTypeEnum {
    /**
     * 首闯奖励
     */
    FIRST_CROSS_AWARD(1,"首闯奖励"),
    /**
     * 宝箱奖励
     */
    TREASURE_BOX_AWARD(2,"宝箱奖励"),
    /**
     * 签到奖励
     */
    SIGN_AWARD(3,"签到奖励"),
    /**
     * 邀请有礼奖励
     */
    INVITE_AWARD(4,"邀请有礼奖励"),
    /**
     * 大转盘奖励
     */
    BIG_WHEEL_AWARD(5,"大转盘奖励"),
    /**
     * 刮刮卡奖励
     */
    SCRATCH_CARD_AWARD(6,"刮刮卡奖励"),
    /**
     * 回归奖励
     */
    RETURN_AWARD(7,"回归奖励"),
    /**
     * 金币兑换
     */
    VCOIN_EXCHANGE(8,"金币兑换"),

    /**
     * 红包雨
     */
    RED_RAIN(9, "红包雨"),

    /**
     * 红包炸弹
     */
    RED_BOMB(10, "红包炸弹"),

    /**
     * 任务体系
     */
    TASK_SYSTEM(11, "任务体系"),

    /**
     * 云钻兑换
     */
    CLOUD_DRILL_EXCHANGE(12, "云钻兑换"),

    /**
     * 签到双倍奖励
     */
    DOUBLE_AWARD_SIGN(21,"签到双倍奖励"),
    /**
     * 开星星宝箱双倍奖励
     */
    DOUBLE_AWARD_TREASURE_BOX(22,"开星星宝箱双倍奖励"),
    /**
     * 开局前免费道具获取
     */
    FREE_PROP_BEFORE_PASS(23,"开局前免费道具获取"),
    /**
     * 游戏中免费道具获取
     */
    FREE_PROP_PASSING(24,"游戏中免费道具获取"),
    /**
     * 闯关成功双倍奖励
     */
    DOUBLE_AWARD_PASS_SUCCESS(25,"闯关成功双倍奖励"),

    /**
     * 闯关失败额外加步数
     */
    EXTRA_STEPS_PASS_FAIL(26, "闯关失败额外加步数"),

    /**
     * 地图页Icon奖励
     */
    MAP_ICON_AWARD(27, "地图页Icon奖励"),
    /**
     * The lone semicolon ends the constant list so that the constructor, fields and methods can
     * follow.
     */
    ;

    HappyClearAwardBizTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 奖励编码
     */
    Integer code;
    /**
     * 描述
     */
    String desc;

    /**
     * Objects.equals makes a null code match nothing, so the method returns null instead of
     * throwing. For example, valueOfCode(22) returns DOUBLE_AWARD_TREASURE_BOX and valueOfCode(13)
     * returns null.
     */
    public static HappyClearAwardBizTypeEnum valueOfCode(Integer code) {
        for (HappyClearAwardBizTypeEnum obj : HappyClearAwardBizTypeEnum.values()) {
            if (Objects.equals(obj.code, code)) {
                return obj;
            }
        }
        return null;
    }

    /**
     * Matching is exact and case-sensitive on the description text, and the first constant in
     * declaration order wins.
     */
    public static HappyClearAwardBizTypeEnum valueOfDesc(String desc) {
        for (HappyClearAwardBizTypeEnum obj : HappyClearAwardBizTypeEnum.values()) {
            if (Objects.equals(obj.desc, desc)) {
                return obj;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
