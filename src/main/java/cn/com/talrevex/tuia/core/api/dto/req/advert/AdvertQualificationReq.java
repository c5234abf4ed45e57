/*
 * Serializable request holding advert IDs and trade strings plus AE and sales names; Lombok @Data
 * generates its accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.core.api.dto.req.advert;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AdvertQualificationReq implements Serializable {

    private static final long serialVersionUID = 4227190385822227631L;

    private List<Long> advertIds;

    private List<String> newTrades;

    private String aeName;

    private String sellName;
}
