/*
 * Numbers the ad groups 1 through 6, covering flow, money tree, try-play, withdraw and two feed
 * placements, with getCode exposing the Integer.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 * 流水广告组枚举
 *
 */
public enum AdGroupCode {
    /**
     * 明细流广告组
     */
    FLOW(1),
    /**
     * 钱树广告组
     */
    TREE(2),
    /**
     * 试玩广告组
     */
    TRY_PLAY(3),
    /**
     * 提现广告组
     */
    WITHDRAW(4),
    /**
     * 我的信息流广告组
     */
    NEW_TRY_PLAY(5),
    /**
     * 种树信息流广告组
     */
    FARM_TRY_PLAY(6);

    /**
     * No reverse lookup exists, so turning a stored number back into a constant means scanning
     * values() and comparing with equals.
     */
    private Integer code;

    public Integer getCode() {
        return code;
    }

    AdGroupCode(Integer code) {
        this.code = code;
    }
}
