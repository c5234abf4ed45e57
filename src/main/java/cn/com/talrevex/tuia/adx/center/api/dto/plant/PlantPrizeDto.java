/*
 * Carries one prize as a type code plus cash, coin, land id, seed type and block id values, each a
 * nullable wrapper with a plain getter and setter and no default.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.plant;

import java.io.Serializable;

public class PlantPrizeDto implements Serializable {
    private static final long serialVersionUID = 7973078729663690332L;

    /**
     * All six fields start null and a prize may leave any of them unset, so readers must
     * null-check before unboxing to long or int.
     */
    private Integer type;
    private Long cash;
    private Long coin;
    private Integer landId;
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

    public Long getCoin() {
        return coin;
    }

    public void setCoin(Long coin) {
        this.coin = coin;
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
