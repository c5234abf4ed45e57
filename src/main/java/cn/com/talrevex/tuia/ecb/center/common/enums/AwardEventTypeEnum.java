/*
 * Kinds of events behind the award popup layer; each constant carries an Integer code that getCode
 * returns.
 */
package cn.com.talrevex.tuia.ecb.center.common.enums;

/**
 * @description: 奖品弹层事件类型
 **/
public enum AwardEventTypeEnum {

    /**
     * 抽奖
     */
    PLAY(0),
    /**
     * 抽奖翻倍
     */
    MULTIPLE(1),
    /**
     * 宝箱奖励
     */
    BOX(2),
    /**
     * 神秘好礼
     */
    MYSTICAL_GIFT(3),
    /**
     * 视频答题
     */
    VIDEO_ANSWER(3);

    /**
     * Set once, by the constructor.
     */
    private Integer code;
    AwardEventTypeEnum(Integer code) {
        this.code=code;
    }

    public Integer getCode() {
        return code;
    }
}
