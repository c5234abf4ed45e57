/*
 * Serializable set of domain lookup criteria; every field is a boxed type or String, so each can
 * be left null, and Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req.domain;

import lombok.Data;

import java.io.Serializable;

@Data
public class DomainQueryDTO implements Serializable{
    private static final long serialVersionUID = 1L;
    /**
     * 域名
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
     * 微信状态
     */
    private Integer wxStatus;
    /**
     * 支付宝状态
     */
    private Integer alipayStatus;
    /**
     * 策略ID
     */
    private Long strategyId;
    /**
     * 是否是新交易链路
     */
    private String newTrade;

    /**
     * Alipay status on iOS, held apart from alipayStatus.
     */
    private Integer alipayIosStatus;
}
