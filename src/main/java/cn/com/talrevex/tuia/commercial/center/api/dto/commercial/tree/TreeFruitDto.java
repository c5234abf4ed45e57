/*
 * State of the fruit on one land slot: ids, type and status codes, a countdown, the total time
 * needed to mature, a matured flag and the creation time. Every field is a plain nullable wrapper
 * with no derived logic. The countdown, the total time and the matured flag are set independently,
 * so nothing in this class keeps them consistent with one another.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.tree;

import java.io.Serializable;
import java.util.Date;

public class TreeFruitDto implements Serializable {


    private static final long serialVersionUID = 3942264197390180347L;

    private Long fruitId;

    /**
     * An Integer, the same type as the landId in TreeLandDto, while fruitId is a Long.
     */
    private Integer landId;

    private Integer fruitType;

    private Integer fruitStatus;

    private Long matureCountdown;

    /**
     * 成熟所需时间
     */
    private Long totalMatureTime;

    private Boolean matured;

    /**
     * Held by reference, and getGmtCreate returns that same mutable Date, so a caller that changes
     * it also changes this object.
     */
    private Date gmtCreate;

    public Long getTotalMatureTime() {
        return totalMatureTime;
    }

    public void setTotalMatureTime(Long totalMatureTime) {
        this.totalMatureTime = totalMatureTime;
    }
    public Long getFruitId() {
        return fruitId;
    }

    public void setFruitId(Long fruitId) {
        this.fruitId = fruitId;
    }

    public Integer getLandId() {
        return landId;
    }

    public void setLandId(Integer landId) {
        this.landId = landId;
    }

    public Integer getFruitType() {
        return fruitType;
    }

    public void setFruitType(Integer fruitType) {
        this.fruitType = fruitType;
    }

    public Integer getFruitStatus() {
        return fruitStatus;
    }

    public void setFruitStatus(Integer fruitStatus) {
        this.fruitStatus = fruitStatus;
    }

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

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
