/*
 * Convert cost for one app source under an orientation, with its own id and a subtype code;
 * AdvertOrientTrusteeshipDto holds a list of these.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class OrientationFocusAppConvertCostDto implements Serializable {

    private static final long serialVersionUID = 905669058189763040L;

    private Long orientationId;

    private Integer appSource;

    private Long id;

    private Long convertCost;

    private Integer subtype;
}
