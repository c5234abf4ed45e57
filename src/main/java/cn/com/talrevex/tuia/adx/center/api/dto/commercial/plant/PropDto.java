/*
 * Describes a prop on a piece of land: the land id, a prop count and the same pair of maturity
 * fields, matureCountdown and matured, that PlantSeedDto has. Nothing here keeps the countdown and
 * the matured flag in step, and all four fields are boxed, so any of them may be null.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.plant;

import java.io.Serializable;

public class PropDto implements Serializable {

    private static final long serialVersionUID = -822277620339334860L;

    private Integer landId;

    private Integer propNum;

    private Long matureCountdown;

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

    public void setPropNum(Integer propNum) {
        this.propNum = propNum;
    }
}
