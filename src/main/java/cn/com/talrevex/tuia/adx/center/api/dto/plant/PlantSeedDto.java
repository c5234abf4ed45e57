/*
 * Describes a seed by id, type, flag, stock, creation time, a countdown to maturity and two
 * Boolean flags for maturity and unlock state, all nullable and exposed through plain accessors.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.plant;

import java.io.Serializable;
import java.util.Date;

public class PlantSeedDto implements Serializable {
    private static final long serialVersionUID = -5477232603427913272L;

    private Long    id;
    private Integer seedType;
    private Integer seedFlag;
    private Long    matureCountdown;
    private Boolean isMatured;
    /**
     * The getter returns and the setter stores this same mutable Date object, so changing it
     * through one reference changes it for every holder.
     */
    private Date    gmtCreate;
    private Boolean isUnlock;
    private Integer stock;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSeedType() {
        return seedType;
    }

    public void setSeedType(Integer seedType) {
        this.seedType = seedType;
    }

    public Integer getSeedFlag() {
        return seedFlag;
    }

    public void setSeedFlag(Integer seedFlag) {
        this.seedFlag = seedFlag;
    }

    public Long getMatureCountdown() {
        return matureCountdown;
    }

    public void setMatureCountdown(Long matureCountdown) {
        this.matureCountdown = matureCountdown;
    }

    /**
     * getMatured and getUnlock drop the is prefix of their fields, so bean-style mapping names
     * these properties matured and unlock.
     */
    public Boolean getMatured() {
        return isMatured;
    }

    public void setMatured(Boolean matured) {
        isMatured = matured;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Boolean getUnlock() {
        return isUnlock;
    }

    public void setUnlock(Boolean unlock) {
        isUnlock = unlock;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }
}
