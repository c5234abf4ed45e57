/*
 * Lists advert status tips, each with an integer priority and a message text. Some of the texts
 * carry a %s placeholder.
 */
package cn.com.talrevex.tuia.core.api.enums;

/**
 * 广告提示Tips枚举
 **/
public enum AdvertTipsEnum {

	/**
	 * 110点击成本波动提示
	 */
	TIP_110(110, "点击成本波动超过10%，建议查看策略和媒体数据"),
	TIP_120(120, "素材质量差，影响转化"),
	TIP_130(130, "落地页质量差，影响转化"),
	/**
	 * The %s is left in place: getTip returns the raw template, so the caller must fill in the
	 * reason.
	 */
	TIP_211(211, "账户被冻结，%s"),
	TIP_212(212, "账户余额不足，请通知代理商划账或充值"),
	TIP_213(213, "账户预算不足"),
	TIP_221(221, "广告预算不足"),
	TIP_222(222, "库存不足"),
	TIP_231(231, "所有定向配置均失效，失效原因：%s"),
	TIP_310(310, "新通过审核，默认暂停"),
	TIP_320(320, "人为暂停操作"),
	TIP_410(410, "审核拒绝，%s"),
	TIP_510(510, "审核中"),
	TIP_610(610, "未投放"),
	TIP_710(710, "已过期");




	private Integer priority;

	private String tip;

	private AdvertTipsEnum(Integer priority, String tip) {
		this.priority = priority;
		this.tip = tip;
	}

	public Integer getPriority() {
		return priority;
	}

	public String getTip() {
		return tip;
	}
}
