/*
 * Describes one planted seed or seed option: its id, type and flag, two countdown values, whether
 * it has matured, its creation time, an unlock flag and a stock count. It is a plain serializable
 * holder with no checks, and PlantLandDto holds one of these as the seed on a plot.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.plant;

import java.io.Serializable;
import java.util.Date;

public class PlantSeedDto implements Serializable {

    private static final long serialVersionUID = 2579644716444337167L;
    private Long id;
    private Integer seedType;
    private Integer seedFlag;
    /**
     * Both countdowns are Long wrappers, so null means unset rather than zero; nothing here fixes
     * their unit.
     */
    private Long matureCountdown;
    private Long dryTimeMatureCountdown;
    /**
     * Boolean wrapper fields such as matured and unlock have three states, so a caller testing
     * them with if (getMatured()) gets a NullPointerException when the field is unset.
     */
    private Boolean matured;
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

    /**
     * Returns the stored Date itself, so a caller that mutates it also changes this object's
     * creation time.
     */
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

    /**
     * Accessors for the second countdown are placed after the others, but they follow the same get
     * and set pattern.
     */
    public Long getDryTimeMatureCountdown() {
        return dryTimeMatureCountdown;
    }

    public void setDryTimeMatureCountdown(Long dryTimeMatureCountdown) {
        this.dryTimeMatureCountdown = dryTimeMatureCountdown;
    }
}
