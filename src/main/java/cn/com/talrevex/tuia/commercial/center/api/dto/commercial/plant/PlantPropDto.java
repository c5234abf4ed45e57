/*
 * Serializable pairing of a prop type code with the index of the plot it applies to.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant;

import java.io.Serializable;

public class PlantPropDto implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1451575716602090809L;

    /**
     * 1:加速 2:减速
     */
    private Integer propType;

    /**
     * 农地索引
     */
    private Integer landId;

    public Integer getPropType() {
        return propType;
    }

    public void setPropType(Integer propType) {
        this.propType = propType;
    }

    public Integer getLandId() {
        return landId;
    }

    public void setLandId(Integer landId) {
        this.landId = landId;
    }
}
