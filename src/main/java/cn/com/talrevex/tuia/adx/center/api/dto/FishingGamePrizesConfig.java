/*
 * Describes one prize in a fishing game: the room level it belongs to, its image, its win chance
 * on a 0 to 100 scale, its value in points, and a monster type. toString prints every field
 * through reflection, for logging.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class FishingGamePrizesConfig implements Serializable {

    private static final long serialVersionUID = -7616276715945808631L;

    /** 判读房间等级 */
    private Integer level;

    /**奖品图片*/
    private String imgUrl;

    /**奖品中奖几率（0~100）*/
    private Integer proportion;

    /**奖品价值/积分*/
    private Integer prizeAmount;

    /** monsterType */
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

    /**
     * The 0 to 100 range is not checked here; any Integer, including null or a negative value, is
     * stored.
     */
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

    @Override
    public String toString() {
        // Reflection reads each declared field at call time, so new fields show up in the output
        // without editing this method.
        return ToStringBuilder.reflectionToString(this);
    }
}
