/*
 * Domain filter with the same eight criteria as DomainQueryDTO, added to whatever fields
 * ReqPageQuery supplies.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req.domain;

import cn.com.talrevex.tuia.risk.center.api.dto.req.ReqPageQuery;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true folds the ReqPageQuery fields into equals and hashCode, not just the fields
 * declared here.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class PagingDomainParam extends ReqPageQuery {

    private static final long serialVersionUID = 2437033078501798713L;

    private String domain;

    private Integer domainType;

    private Integer domainStatus;

    private Integer wxStatus;

    private Integer alipayStatus;

    /**
     * 策略ID
     */
    private Long strategyId;

    private String newTrade;

    private Integer alipayIosStatus;
}
