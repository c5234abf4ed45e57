/*
 * Serializable bean for a single fruit. It holds a Long id, an Integer landId, a type, a status, a
 * countdown, a matured flag and a creation Date, and each field stays null until its setter fills
 * it.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.story.tree;

import java.io.Serializable;
import java.util.Date;

public class TreeFruitDto implements Serializable {

    private static final long serialVersionUID = 3942264197390180347L;

    private Long fruitId;

    private Integer landId;

    private Integer fruitType;

    private Integer fruitStatus;

    // 成熟倒计时
    private Long matureCountdown;

    // 果实是否成熟
    private Boolean matured;

    /**
     * Date is mutable and both the getter and the setter pass the same instance through, so
     * changing a returned Date also changes this object's value.
     */
    private Date gmtCreate;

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

    /**
     * matured and matureCountdown are set separately, and nothing here keeps them consistent with
     * each other.
     */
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
