/*
 * Request counterpart of OrientPkgDisAppCostSwitchDto, equally empty of instance fields.
 */
package cn.com.talrevex.tuia.core.api.dto.advert.req;

import java.io.Serializable;
import lombok.Data;

@Data
public class OrientPkgDisAppCostSwitchReq implements Serializable {

    private static final long serialVersionUID = 614124513636342785L;
}
