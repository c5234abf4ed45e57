/*
 * A prize that adds the land id and the seed type to every field it inherits from PrizeDto.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.plant;

import cn.com.talrevex.tuia.commercial.center.api.dto.story.PrizeDto;

import java.io.Serializable;

public class PlantPrizeDto extends PrizeDto implements Serializable {

    /**
     * Covers only this subclass's own fields; the inherited state follows PrizeDto's
     * serialization.
     */
    private static final long serialVersionUID = -643419616850004523L;

    private Integer landId;
    private Integer seedType;

    public Integer getLandId() {
        return landId;
    }

    public void setLandId(Integer landId) {
        this.landId = landId;
    }

    public Integer getSeedType() {
        return seedType;
    }

    public void setSeedType(Integer seedType) {
        this.seedType = seedType;
    }

}
