/*
 * Orientation trusteeship settings: target type, orient id, subtype, a defaultOrient code and a
 * list of OrientationFocusAppConvertCostDto entries, each holding an app source and convert cost.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class AdvertOrientTrusteeshipDto implements Serializable {

    private static final long serialVersionUID = 171108629778250011L;

    private Integer putTargetType;

    private Long orientId;

    private Integer subtype;

    private List<OrientationFocusAppConvertCostDto> convertCostList;

    private Integer defaultOrient;
}
