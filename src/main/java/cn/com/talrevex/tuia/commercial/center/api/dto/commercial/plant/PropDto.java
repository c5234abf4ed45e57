/*
 * Serializable prop record tied to a plot index: how many props there are, plus the maturity
 * countdown and matured flag, which are repeated here next to the prop data.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant;

import java.io.Serializable;

/**
 * 道具
 */
public class PropDto implements Serializable {

    private static final long serialVersionUID = -822277620339334860L;


    /**
     * 农地索引
     */
    private Integer landId;

    /**
     * 道具数量
     */
    private Integer propNum;

    /**
     * Same name and type as the countdown in PlantSeedDto, but this class copies nothing from it;
     * it holds whatever value it is given.
     */
    private Long matureCountdown;

    /**
     * Not derived from matureCountdown, so a countdown of 0 does not by itself make this true.
     */
    private Boolean matured;

    public Long getMatureCountdown() {
        return matureCountdown;
    }

    public void setMatureCountdown(Long matureCountdown) {
        this.matureCountdown = matureCountdown;
    }

    public Boolean getMatured() {
        return matured;
    }

    public void setMatured(Boolean matured) {
        this.matured = matured;
    }

    public Integer getLandId() {
        return landId;
    }

    public void setLandId(Integer landId) {
        this.landId = landId;
    }

    public Integer getPropNum() {
        return propNum;
    }

    /**
     * Stores the number as given, with no lower bound, so null or a negative value is kept
     * unchanged.
     */
    public void setPropNum(Integer propNum) {
        this.propNum = propNum;
    }

}
