/*
 * Carries one domain record with its overall, WeChat, Alipay and Alipay iOS statuses, each beside
 * its own change time, plus owner, strategy id, filing number and full URLs built from the domain.
 * Lombok's @Data generates accessors, equals, hashCode and toString, while the static ANY_INDUSTRY
 * constant gets none of these and is not serialized.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.domain;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class DomainDTO implements Serializable {

    private static final long serialVersionUID = 8977967840091677013L;

    /**
     * 任意行业
     */
    public static final String ANY_INDUSTRY = "-1";
    /**
     * 主键id
     */
    private Long id;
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
     * 管理人员
     */
    private String adminName;
    /**
     * 创建时间
     */
    private Date gmtCreate;
    /**
     * 状态变化时间
     */
    private Date statusTime;
    /***
     * 微信状态变化时间
     */
    private Date wxStatusTime;
    /***
     * 支付宝状态变化时间
     */
    private Date alipayStatusTime;
    /**
     * 行业策略ID
     */
    private Long strategyId;
    /**
     * url地址  用域名拼成完整的url
     */
    private List<String> urls;
    /**
     * 备案号
     */
    private String icpNo;
    private String newTrade;
    /**
     * Alipay iOS status, held apart from alipayStatus and paired with the change time field below.
     */
    private Integer alipayIosStatus;
    private Date alipayIosStatusTime;
}
