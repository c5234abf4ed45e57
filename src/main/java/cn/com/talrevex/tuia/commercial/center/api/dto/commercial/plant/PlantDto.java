/*
 * Holds no fields; this is separate from story.plant's PlantDto.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant;

import java.io.Serializable;

public class PlantDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
