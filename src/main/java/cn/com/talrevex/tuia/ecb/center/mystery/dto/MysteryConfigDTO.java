/*
 * Serializable pool configuration holding the card-kind count, the attempt counts and a list of
 * prize entries. It only stores values, so the ordering between completeTimesLow and completeTimes
 * is not enforced here.
 */
package cn.com.talrevex.tuia.ecb.center.mystery.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 神秘哥哥奖池配置
 **/
public class MysteryConfigDTO implements Serializable {
    /**
     * 序列号
     */
    private static final long serialVersionUID = -4646914406953186138L;

    /**
     * 卡牌种类数量
     */
    private Integer cardNum;

    /**
     * 初始化次数
     */
    private Integer initTimes;

    /**
     * 视频额外奖励的次数
     */
    private Integer extraTimes;

    /**
     * 第一次抽卡曝光完成的下限
     */
    private Integer completeTimesLow;

    /**
     * 小于该次数不发放，大于等于该次数给卡
     */
    private Integer completeTimes;

    /**
     * 塞入的商品库
     */
    private List<MysteryPluginDTO> prizes;

    public Integer getCardNum() {
        return cardNum;
    }

    public void setCardNum(Integer cardNum) {
        this.cardNum = cardNum;
    }

    public Integer getInitTimes() {
        return initTimes;
    }

    public void setInitTimes(Integer initTimes) {
        this.initTimes = initTimes;
    }

    public Integer getExtraTimes() {
        return extraTimes;
    }

    public void setExtraTimes(Integer extraTimes) {
        this.extraTimes = extraTimes;
    }

    public Integer getCompleteTimesLow() {
        return completeTimesLow;
    }

    public void setCompleteTimesLow(Integer completeTimesLow) {
        this.completeTimesLow = completeTimesLow;
    }

    /**
     * Nothing here compares this value with completeTimesLow, so a value below the lower bound is
     * accepted without error.
     */
    public Integer getCompleteTimes() {
        return completeTimes;
    }

    public void setCompleteTimes(Integer completeTimes) {
        this.completeTimes = completeTimes;
    }

    public List<MysteryPluginDTO> getPrizes() {
        return prizes;
    }

    /**
     * The list is kept by reference, not copied. Serializing this object also serializes each
     * element, so a non-Serializable prize entry makes writing fail with NotSerializableException.
     */
    public void setPrizes(List<MysteryPluginDTO> prizes) {
        this.prizes = prizes;
    }
}
