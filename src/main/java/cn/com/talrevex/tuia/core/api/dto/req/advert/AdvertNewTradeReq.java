/*
 * Serializable request pairing advert IDs with trade strings; Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.core.api.dto.req.advert;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AdvertNewTradeReq implements Serializable {

    private static final long serialVersionUID = 6774399993820442653L;

    private List<Long> advertIds;

    private List<String> newTrades;
}
