/*
 * Flat advert snapshot for patrol: promote type and URL, advert and advertiser ids, agent, AE and
 * seller ids with names, company name, trade tag number and valid status.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertPatrolDto implements Serializable {

    private static final long serialVersionUID = 2729621164962232668L;

    private Integer promoteType;

    private String promoteUrl;

    private Long advertId;

    private Long agentId;

    private String advertName;

    private Integer advertType;

    private Long advertiserId;

    private Long aeId;

    private String aeName;

    private String companyName;

    private Long sellId;

    private String sellName;

    private String tradeTagNum;

    private Integer validStatus;
}
