/*
 * Assigns each award event category a fixed Integer code, 0 through 3, read back through getCode.
 */
package cn.com.talrevex.tuia.ecb.center.common.enums;

/**
 * 抽奖事件分类
 */
public enum AwardEventTypeEnum {

    PLAY(0),

    MULTIPLE(1),

    BOX(2),

    MYSTICAL_GIFT(3);

    private Integer code;

    AwardEventTypeEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }}
