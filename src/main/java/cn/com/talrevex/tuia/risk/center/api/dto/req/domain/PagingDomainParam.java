/*
 * Paged form of the domain query, carrying the same filter fields as DomainQueryDTO while
 * inheriting paging data from ReqPageQuery.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req.domain;

import cn.com.talrevex.tuia.risk.center.api.dto.req.ReqPageQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PagingDomainParam extends ReqPageQuery {

    private static final long serialVersionUID = 2437033078501798713L;
    /**
     * 需要查询的域名
     */
    private String domain;
    /**
     * 域名类型
     */
    private Integer domainType;
    /**
     * 域名状态
     */
    private Integer domainStatus;
    /**
     * 微信类媒体的可用状态
     */
    private Integer wxStatus;
    /**
     * 阿里支付宝可用状态
     */
    private Integer alipayStatus;
    /**
     * 策略id
     */
    private Long strategyId;
    private String newTrade;
    /**
     * 支付宝IOS状态
     */
    private Integer alipayIosStatus;
    /**
     * 替换域名
     */
    private Integer replaceDomain;

    /**
     * An explicit no-argument constructor lets the object be created empty and then filled through
     * the generated setters.
     */
    public PagingDomainParam() {
    }
}
