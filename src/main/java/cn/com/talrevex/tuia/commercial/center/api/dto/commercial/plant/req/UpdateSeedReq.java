/*
 * Serializable request carrying a seed id and its new maturity time, with Lombok @Data accessors.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.req;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class UpdateSeedReq implements Serializable {
    private static final long serialVersionUID = -935890905918237565L;

    private Long seedId;
    private Date matureTime;
}
