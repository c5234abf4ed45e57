/*
 * Pairs a land id with a fruit type, both boxed Integers with no range checks, so unset values
 * stay null.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import java.io.Serializable;

public class MixFruitDto implements Serializable {
    private static final long serialVersionUID = -6178324524449891493L;
    private Integer landId;
    private Integer fruitType;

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
}
