/*
 * Switch type with no declared fields; Lombok gives it a constant hashCode.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class OrientPkgDisAppCostSwitchDto implements Serializable {

    private static final long serialVersionUID = 269807481763262806L;
}
