/*
 * Carries the filters for a paged domain listing: domain text, domainType, domainStatus, wxStatus,
 * alipayStatus and strategyId, on top of the paging fields inherited from ReqPageQuery.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req.domain;

import cn.com.talrevex.tuia.risk.center.api.dto.req.ReqPageQuery;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok writes the accessors, and callSuper makes equals and hashCode also compare the inherited
 * paging fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PagingDomainParam extends ReqPageQuery {
    private static final long serialVersionUID = 2437033078501798713L;

    private String domain;

    private Integer domainType;

    private Integer domainStatus;

    private Integer wxStatus;

    private Integer alipayStatus;

    private Long strategyId;
}
