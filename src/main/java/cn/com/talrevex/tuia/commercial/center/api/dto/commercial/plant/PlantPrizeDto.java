/*
 * Serializable prize record: a type code plus value fields for coins, a land index, a seed type
 * and a block id. Nothing here links the type to the value fields, so a producer has to set the
 * ones that match the type.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant;

import java.io.Serializable;

public class PlantPrizeDto implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -643419616850004523L;

    /**
     * 0:空 1:金币 2:外显道具 3:种子道具 4:拼图道具
     */
    private Integer type;

    /**
     * 金币放大100倍
     */
    private Long cash;

    /**
     * 外显道具索引
     */
    private Integer landId;

    /**
     * 种子道具种类
     */
    private Integer seedType;

    /**
     * 拼图道具id
     */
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
        // Stores the id as given, with no check against type.
        this.blockId = blockId;
    }
}
