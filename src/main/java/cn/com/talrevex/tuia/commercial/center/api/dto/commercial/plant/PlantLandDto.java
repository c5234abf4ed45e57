/*
 * Serializable description of one farm plot: its id, whether it is unlocked, its status code and
 * the seed on it, if any. It is a plain bean with no logic, so the values mean only what the
 * producer sets.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant;

import java.io.Serializable;

/**
 * 农场土地 Dto
 */
public class PlantLandDto implements Serializable {

    private static final long serialVersionUID = 317099730534537072L;

    private Integer landId;

    /**
     * A boxed Boolean has three states: true, false, or null when never set, and unboxing a null
     * value, as in if (getUnlock()), throws a NullPointerException.
     */
    private Boolean unlock;

    /**
     * The nested seed DTO, which stays null until it is set.
     */
    private PlantSeedDto seed;

    private Integer landStatus;

    public Integer getLandStatus() {
        return landStatus;
    }

    public void setLandStatus(Integer landStatus) {
        this.landStatus = landStatus;
    }

    public Integer getLandId() {
        return landId;
    }

    public void setLandId(Integer landId) {
        this.landId = landId;
    }

    public Boolean getUnlock() {
        return unlock;
    }

    public void setUnlock(Boolean unlock) {
        this.unlock = unlock;
    }

    public PlantSeedDto getSeed() {
        return seed;
    }

    public void setSeed(PlantSeedDto seed) {
        this.seed = seed;
    }

}
