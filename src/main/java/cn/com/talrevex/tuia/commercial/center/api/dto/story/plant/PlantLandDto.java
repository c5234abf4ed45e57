/*
 * Describes one land plot in the planting game: its id, whether it is unlocked and the seed it
 * holds.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.plant;

import java.io.Serializable;

public class PlantLandDto implements Serializable {

    private static final long serialVersionUID = 317099730534537072L;
    private Integer landId;
    private Boolean unlock;
    /**
     * Nested seed, which may be null; PlantSeedDto is itself Serializable, so the whole plot
     * serializes as one object graph.
     */
    private PlantSeedDto seed;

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
