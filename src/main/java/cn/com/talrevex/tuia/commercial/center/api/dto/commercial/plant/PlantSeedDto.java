/*
 * Serializable snapshot of a seed: its id, kind, flag, stock, creation time, unlock state, and its
 * progress toward maturing and withering. It holds values only, so the countdowns are computed and
 * kept current by whoever fills it.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant;

import java.io.Serializable;
import java.util.Date;

/**
 * 农田种子dto
 */
public class PlantSeedDto implements Serializable {
    private static final long serialVersionUID = 2579644716444337167L;

    /**
     * Boxed Long, so it is null until it is set.
     */
    private Long id;

    //0:小麦 1:玉米 2:水稻
    private Integer seedType;

    //种子标识 0:普通种子; 1:限时种子
    private Integer seedFlag;

    //距离成熟时间
    private Long matureCountdown;

    //距离枯萎倒计时时间
    private Long dryTimeMatureCountdown;

    /**
     * Kept apart from matureCountdown, and this class does not keep the two in step, so code that
     * sets one has to set the other as well.
     */
    private Boolean matured;

    /**
     * java.util.Date is mutable, and the getter returns this same instance, so a caller's changes
     * to it are visible here.
     */
    private Date gmtCreate;

    /**
     * Boxed like the other flags, so null means the value was never set.
     */
    private Boolean unlock;

    /**
     * Boxed, so null (not set) can be told apart from 0 (none left).
     */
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

    /**
     * Returns the stored value as is, with no check against matured or matureCountdown.
     */
    public Long getDryTimeMatureCountdown() {
        return dryTimeMatureCountdown;
    }

    public void setDryTimeMatureCountdown(Long dryTimeMatureCountdown) {
        this.dryTimeMatureCountdown = dryTimeMatureCountdown;
    }
}
