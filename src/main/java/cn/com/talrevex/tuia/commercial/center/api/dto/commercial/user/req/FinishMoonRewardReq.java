/*
 * Serializable request pairing a commercial user request with a customization type; Lombok @Data
 * generates its accessors, equals and hashCode.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class FinishMoonRewardReq implements Serializable {

    private static final long serialVersionUID = 445230698085399168L;


    private CommercialUserReq req;
    private Integer customizationType;

}
