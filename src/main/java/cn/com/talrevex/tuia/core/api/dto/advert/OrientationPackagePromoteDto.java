/*
 * Joins an advert, an orientation package and a promote test id, plus an Integer enableAdvertUrl
 * code.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class OrientationPackagePromoteDto implements Serializable {

    private static final long serialVersionUID = 331618749872545875L;

    private Long advertId;

    private Long orientPackageId;

    private Long promoteTestId;

    private Integer enableAdvertUrl;
}
