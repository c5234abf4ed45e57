/*
 * Pairs a prop type with a land id, both boxed integers that stay null until set; the land id has
 * the same Integer type that PlantLandDto and PropDto use.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.plant;

import java.io.Serializable;

public class PlantPropDto implements Serializable {

    private static final long serialVersionUID = 1451575716602090809L;

    private Integer propType;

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
