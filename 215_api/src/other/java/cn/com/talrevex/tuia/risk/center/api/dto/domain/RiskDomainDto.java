/*
 * Serializable carrier pairing a domain name with integer statuses for the domain itself and for
 * access from WeChat and Alipay environments; Lombok generates its accessors.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.domain;

import java.io.Serializable;

import lombok.Data;

@Data
public class RiskDomainDto implements Serializable {
    private static final long serialVersionUID = -3132383323942517089L;
    /**
     * 域名
     */
    private String domain;
    /**
     * 域名状态
     */
    private Integer domainStatus;
    /**
     * 微信环境
     */
    private Integer wxStatus;
    /**
     * 支付宝环境
     */
    private Integer alipayStatus;

}
