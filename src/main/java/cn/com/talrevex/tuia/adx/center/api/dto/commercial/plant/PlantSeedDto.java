/*
 * Describes one seed: an id, a seed type and flag, creation time, unlock flag, stock count, a
 * matured flag and two countdown values. It appears nested in PlantLandDto. Every field is a boxed
 * value or an object, so each may be null until set.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.plant;

import java.io.Serializable;
import java.util.Date;

public class PlantSeedDto implements Serializable {

    private static final long serialVersionUID = 2579644716444337167L;

    private Long id;

    private Integer seedType;

    private Integer seedFlag;

    /**
     * Both countdowns are Longs with no unit stated here, and nothing in this type links
     * matureCountdown to dryTimeMatureCountdown or to matured, so the code that sets them must
     * keep them consistent.
     */
    private Long matureCountdown;

    private Long dryTimeMatureCountdown;

    private Boolean matured;

    /**
     * Date is mutable, and the getter returns the stored instance, so a caller that changes it
     * also changes this seed's creation time.
     */
    private Date gmtCreate;

    private Boolean unlock;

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

    public Boolean getUnlock() {
        return unlock;
    }

    public void setUnlock(Boolean unlock) {
        this.unlock = unlock;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public Long getDryTimeMatureCountdown() {
        return dryTimeMatureCountdown;
    }

    public void setDryTimeMatureCountdown(Long dryTimeMatureCountdown) {
        this.dryTimeMatureCountdown = dryTimeMatureCountdown;
    }
}
