/*
 * Serializable class carrying nothing but serialVersionUID.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.config;

import java.io.Serializable;

public class PlantConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
