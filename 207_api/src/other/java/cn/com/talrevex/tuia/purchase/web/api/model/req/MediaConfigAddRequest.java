/*
 * Carries input for adding a media configuration: product, media platform, media app, agent name,
 * percentage rebate rate, manager ids and remark.
 */
package cn.com.talrevex.tuia.purchase.web.api.model.req;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Getter
@Setter
public class MediaConfigAddRequest implements Serializable {

	/**
	 * A fixed id keeps serialized copies readable across rebuilds as long as field changes stay
	 * compatible.
	 */
	private static final long serialVersionUID = -8866897151763260125L;

	/**
	 * 产品id
	 */
	private Long productId;

	/**
	 * 媒体资源id
	 */
	private Long mediaPlatformId;

	/**
	 * 代理商名字
	 */
	private String agentName;

	/**
	 * 媒体应用id
	 */
	private Long mediaAppId;

	/**
	 * 返点率 /%
	 */
	private BigDecimal rebateRate;

	/**
	 * 负责人id
	 */
	private List<Long> managerIds;

	/**
	 * 备注
	 */
	private String remark;
}
