/*
 * Carries one prize entry of a fishing game configuration as plain boxed values, any of which may
 * be null until set. Nothing here checks that proportions across entries add up or that levels are
 * unique.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class FishingGamePrizesConfig implements Serializable {


    private static final long serialVersionUID = -7616276715945808631L;

    /*奖品级别*/
    private Integer level;

    /* 奖品图片 */
    private String imgUrl;

    /* 奖品概率 */
    private Integer proportion;

    /* 奖品金额 */
    private Integer prizeAmount;

    /* 奖品标记 */
    private Integer monsterType;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Integer getProportion() {
        return proportion;
    }

    public void setProportion(Integer proportion) {
        this.proportion = proportion;
    }

    public Integer getPrizeAmount() {
        return prizeAmount;
    }

    public void setPrizeAmount(Integer prizeAmount) {
        this.prizeAmount = prizeAmount;
    }

    public Integer getMonsterType() {
        return monsterType;
    }

    public void setMonsterType(Integer monsterType) {
        this.monsterType = monsterType;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * Builds text from every field by reflection through Commons Lang, so a newly added field
     * shows up in the output without changing this method.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
