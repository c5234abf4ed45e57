/*
 * Carries the lottery corner-badge state: whether the user won and a status code, defaulting to
 * false and 0 when freshly constructed.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto.lottery;

import java.io.Serializable;

/**
 * 白拿活动-抽奖角标信息
 */
public class MixLotteryCornerDto implements Serializable {
    private static final long serialVersionUID = 5698393816436353968L;

    /**
     * 标识     true:抽中       false:未抽中
     */
    private Boolean captureAble = false;
    /**
     * 标识  0：中奖期未上期有效  1：上期中奖待展示
     */
    private Integer lotteryStatus = 0;

    public Boolean getCaptureAble() {
        return captureAble;
    }

    public void setCaptureAble(Boolean captureAble) {
        this.captureAble = captureAble;
    }

    public Integer getLotteryStatus() {
        return lotteryStatus;
    }

    /**
     * Any Integer is stored; only 0 and 1 are described above.
     */
    public void setLotteryStatus(Integer lotteryStatus) {
        this.lotteryStatus = lotteryStatus;
    }
}
