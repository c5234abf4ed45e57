/*
 * Estimate type without fields, so Java serialization writes no field data for it.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class FiltedFlowEstimatedComsumeDto implements Serializable {

    private static final long serialVersionUID = 2168975231659784825L;
}
