/*
 * Describes one prize as plain data: a type code, a cash amount, a block id, and the land id and
 * seed type described by the existing comments. No field is checked or defaulted here, so each
 * stays null until set.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.plant;

import java.io.Serializable;

public class PlantPrizeDto implements Serializable {

    private static final long serialVersionUID = -643419616850004523L;

    private Integer type;

    /**
     * A Long with no unit stated in this type; use the same unit as the code that fills it.
     */
    private Long cash;

    /**
     * 土地id
     */
    private Integer landId;

    /**
     * 种子型号
     */
    private Integer seedType;

    private Long blockId;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getCash() {
        return cash;
    }

    public void setCash(Long cash) {
        this.cash = cash;
    }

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

    public Long getBlockId() {
        return blockId;
    }

    public void setBlockId(Long blockId) {
        this.blockId = blockId;
    }
}
