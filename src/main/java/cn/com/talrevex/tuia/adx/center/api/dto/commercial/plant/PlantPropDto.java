package cn.com.talrevex.tuia.adx.center.api.dto.commercial.plant;

import java.io.Serializable;

/**
 * Pairs a prop type with a land id; both may be null.
 */
public class PlantPropDto implements Serializable {

    private static final long serialVersionUID = 1451575716602090809L;

    private Integer propType;

    private Integer landId;
}
