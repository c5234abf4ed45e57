/*
 * Carries a domain name with its interception status and per-channel WeChat, Alipay and Alipay iOS
 * statuses, without timestamps or owner data; Lombok's @Data generates accessors and value
 * equality.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.domain;

import lombok.Data;

import java.io.Serializable;

@Data
public class RiskDomainDto implements Serializable {
    private static final long serialVersionUID = -3132383323942517089L;

    private String domain;
    /**
     * 域名状态（截流状态）
     */
    private Integer domainStatus;
    /**
     * 微信渠道域名状态
     */
    private Integer wxStatus;
    /**
     * 支付宝渠道域名状态
     */
    private Integer alipayStatus;

    /**
     * 支付宝iOS渠道域名状态
     */
    private Integer alipayIosStatus;

}
