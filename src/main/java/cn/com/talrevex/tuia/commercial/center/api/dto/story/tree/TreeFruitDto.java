/*
 * Holds the state of one fruit: its id, the land slot it sits on, quality and status codes, the
 * seconds left until it ripens, a ripe flag and its creation time. The fields are set
 * independently, and nothing here keeps matured and matureCountdown consistent with each other.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.tree;

import java.io.Serializable;
import java.util.Date;

public class TreeFruitDto implements Serializable {
    private static final long serialVersionUID = 3942264197390180347L;
    /**
     * 果实id
     */
    private Long fruitId;
    /**
     * 果实所在位置
     */
    private Integer landId;
    /**
     * 果实品质
     */
    private Integer fruitType;
    /**
     * 果实状态
     */
    private Integer fruitStatus;
    /**
     * 成熟倒计时 单位：秒
     */
    private Long matureCountdown;
    /**
     * 成熟
     */
    private Boolean matured;
    /**
     * 果子创建时间
     */
    private Date gmtCreate;

    public Long getFruitId() {
        return fruitId;
    }

    public void setFruitId(Long fruitId) {
        this.fruitId = fruitId;
    }

    /**
     * This field shares its name and Integer type with the landId in TreeLandDto, but no check
     * ties the two values together.
     */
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

    /**
     * With the countdown in seconds, a value of 90 means one and a half minutes remain; as a Long
     * wrapper it may also be null.
     */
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
