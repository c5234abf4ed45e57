/*
 * Describes one land entry with its id, an unlock flag, a status code and a nested PlantSeedDto,
 * all of which stay null until set.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.plant;

import java.io.Serializable;

public class PlantLandDto implements Serializable {

    private static final long serialVersionUID = 317099730534537072L;

    private Integer landId;

    /**
     * A boxed Boolean has three states: true, false and null. Testing it in an if unboxes it and
     * throws NullPointerException when it is null.
     */
    private Boolean unlock;

    /**
     * Held by reference; the getter returns the stored seed itself, or null when no seed was set.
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
