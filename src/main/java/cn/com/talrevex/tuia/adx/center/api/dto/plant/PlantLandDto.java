/*
 * Describes one land slot by its id, an unlock flag and the PlantSeedDto placed on it, with every
 * field null until set.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.plant;

import java.io.Serializable;

public class PlantLandDto implements Serializable {

    private static final long serialVersionUID = -2656022707236315266L;

    private Integer     landId;
    private Boolean     isUnlock;
    private PlantSeedDto seed;

    public Integer getLandId() {
        return landId;
    }

    public void setLandId(Integer landId) {
        this.landId = landId;
    }

    /**
     * Named getUnlock rather than getIsUnlock, so bean-style tools map the isUnlock field to a
     * property called unlock.
     */
    public Boolean getUnlock() {
        return isUnlock;
    }

    public void setUnlock(Boolean unlock) {
        isUnlock = unlock;
    }

    public PlantSeedDto getSeed() {
        return seed;
    }

    public void setSeed(PlantSeedDto seed) {
        this.seed = seed;
    }
}
