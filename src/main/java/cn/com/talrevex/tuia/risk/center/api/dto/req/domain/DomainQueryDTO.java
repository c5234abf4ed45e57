/*
 * Serializable request object holding filters for a domain query: the domain text, type and status
 * codes, availability codes for WeChat-type media, Alipay and Alipay iOS, a strategy id and a
 * replacement-domain flag; Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req.domain;

import java.io.Serializable;

import lombok.Data;

@Data
public class DomainQueryDTO implements Serializable {
    /**
     * Kept fixed so serialized instances stay readable across builds while the fields are
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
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

}
