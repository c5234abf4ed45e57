/*
 * Serializable value holder for one domain record: its type, overall and per-channel statuses with
 * their change times, strategy id, links, filing number, industry, and the domains bound to
 * activities and ad slots; Lombok generates all accessors plus value-based equality and text
 * output.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Generated equals and hashCode compare every instance field, including the urls list by content.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class DomainDTO implements Serializable {

	/**
	 * Fixed so instances serialized earlier still deserialize after the class is recompiled.
	 */
	private static final long serialVersionUID = 8977967840091677013L;

	/**
	 * Static constants are excluded from generated equality, toString and serialized state.
	 */
	public static final String ANY_INDUSTRY = "-1";

	/** 主键 */
	private Long id;
	/** 域名 */
	private String domain;
	/** 域名类型 */
	private Integer domainType;
	/** 状态 */
	private Integer domainStatus;
	/** 微信状态 */
	private Integer wxStatus;
	/** 支付宝状态 */
	private Integer alipayStatus;
	/** 操作人 */
	private String adminName;
	/** 创建时间 */
	private Date gmtCreate;
	/** 状态变更时间 **/
	private Date statusTime;
	/** 微信变更时间 **/
	private Date wxStatusTime;
	/** 支付宝变更时间 **/
	private Date alipayStatusTime;
	/** 策略id */
	private Long strategyId;
	/** 链接 */
	private List<String> urls;
	/** ICP备案号 */
	private String icpNo;
	/** 行业 */
	private String newTrade;
	/** ios支付宝状态 */
	private Integer alipayIosStatus;
	/** ios支付宝状态变更时间 */
	private Date alipayIosStatusTime;
	/**
	 * 域名替换
	 */
	private Integer replaceDomain;
	/**
	 * 活动绑定域名状态
	 */
	private Integer bindActivityDomainStatus;
	/**
	 * 活动绑定域名
	 */
	private String bindActivityDomain;
	/**
	 * 广告位绑定域名状态
	 */
	private Integer bindSlotDomainStatus;
	/**
	 * 广告位绑定域名
	 */
	private String bindSlotDomain;
}
