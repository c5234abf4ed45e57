/*
 * Response object describing a recommended app package. It adds the creator account, the
 * recommendation reason, yesterday's trade and app launch counts and conversion rates, and the
 * count of adverts using the package to the fields of RspAppPackDto. It redeclares id, name,
 * description and appCount and overrides their accessors, so those values live in this class's own
 * fields. Every accessor simply stores or returns its field with no validation or derivation.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.app;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class RecommandAppPackageDto extends RspAppPackDto{
    /**
     * 主键ID
     */
	private Long id;
	/**
	 * 创建人账号
	 */
    private String createAccout;
    /**
     * 推荐原因
     */
    private String recommandReason;
    /**
     * 昨日兑换（成交）购买次数
     */
    private Long yesTradeLaunchCount;
    /**
     * 昨日流量兑换（成交）购买次数
     */
    private Long yesAppLaunchCount;
    /**
     * 昨日兑换（成交）转化率
     */
    private Double yesTradeCvr;
    /**
     * 昨日激活CEQ转化率
     */
    private Double yesAppCvr;
    /**
     * 包ID
     */
    private Long appPackageId;
    /**
     * 包名称
     */
    private String name;
    /**
     * 包说明
     */
    private String description; 
    /**
     * 总匹配应用数
     */
    private Integer appCount;
    /**
     * 被使用的广告数
     */
    private Integer useAdvertCount;
    
	/**
	 * Overrides the inherited accessor to read this class's id field, and a caller holding a
	 * RspAppPackDto reference also reaches this field through dynamic dispatch.
	 */
	@Override
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}
	public String getCreateAccout() {
		return createAccout;
	}
	public void setCreateAccout(String createAccout) {
		this.createAccout = createAccout;
	}
	public String getRecommandReason() {
		return recommandReason;
	}
	public void setRecommandReason(String recommandReason) {
		this.recommandReason = recommandReason;
	}
	public Long getYesTradeLaunchCount() {
		return yesTradeLaunchCount;
	}
	public void setYesTradeLaunchCount(Long yesTradeLaunchCount) {
		this.yesTradeLaunchCount = yesTradeLaunchCount;
	}
	public Long getYesAppLaunchCount() {
		return yesAppLaunchCount;
	}
	public void setYesAppLaunchCount(Long yesAppLaunchCount) {
		this.yesAppLaunchCount = yesAppLaunchCount;
	}
	/**
	 * The rate is returned as stored, since this class computes no rate from the launch counts,
	 * and null stays null.
	 */
	public Double getYesTradeCvr() {
		return yesTradeCvr;
	}
	public void setYesTradeCvr(Double yesTradeCvr) {
		this.yesTradeCvr = yesTradeCvr;
	}
	public Double getYesAppCvr() {
		return yesAppCvr;
	}
	public void setYesAppCvr(Double yesAppCvr) {
		this.yesAppCvr = yesAppCvr;
	}
	public Long getAppPackageId() {
		return appPackageId;
	}

	public void setAppPackageId(Long appPackageId) {
		this.appPackageId = appPackageId;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}
	@Override
	public Integer getAppCount() {
		return appCount;
	}

	@Override
	public void setAppCount(Integer appCount) {
		this.appCount = appCount;
	}

	public Integer getUseAdvertCount() {
		return useAdvertCount;
	}

	public void setUseAdvertCount(Integer useAdvertCount) {
		this.useAdvertCount = useAdvertCount;
	}

	@Override
    public String toString() {
        // Reflection walks up the class hierarchy, so the output also includes fields declared in
        // RspAppPackDto alongside the redeclared ones here.
        return ToStringBuilder.reflectionToString(this);
    }


}
