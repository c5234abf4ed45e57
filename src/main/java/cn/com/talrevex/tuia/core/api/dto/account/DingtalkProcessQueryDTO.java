/*
 * Holds the same ten fields as the form DTO in this package, under a separate type, as a
 * serializable bean with a getter and setter for each. No method here filters, validates or
 * combines values. Any field may stay null, and the class gives no meaning to a null.
 */
package cn.com.talrevex.tuia.core.api.dto.account;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class DingtalkProcessQueryDTO implements Serializable {
	/**
	 * Keeping this number fixed lets older serialized copies still load after compatible changes;
	 * changing it makes them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * ID
	 */
	@ApiModelProperty("ID")
	private Long id;

	/**
	 * 流程实例ID
	 */
	@ApiModelProperty("流程实例ID")
	private String processInstanceId;

	/**
	 * 流程标题
	 */
	@ApiModelProperty("流程标题")
	private String processTitle;

	/**
	 * 广告主账号
	 */
	@ApiModelProperty("广告主账号")
	private Long accountId;

	/**
	 * 行业划分
	 */
	@ApiModelProperty("行业划分")
	private String tradeDivision;

	/**
	 * 投放产品
	 */
	@ApiModelProperty("投放产品")
	private String productLaunch;

	/**
	 * 代理商名称
	 */
	@ApiModelProperty("代理商名称")
	private String agentName;

	/**
	 * 创建时间
	 */
	@ApiModelProperty("创建时间")
	private Date gmtCreate;

	/**
	 * 修改时间
	 */
	@ApiModelProperty("修改时间")
	private Date gmtModified;

	/**
	 * 审批表单JSON
	 */
	@ApiModelProperty("审批表单JSON")
	private String formValueJson;

	public Long getId() {
		return id;
	}

	public String getProcessInstanceId() {
		return processInstanceId;
	}

	public String getProcessTitle() {
		return processTitle;
	}

	public Long getAccountId() {
		return accountId;
	}

	public String getTradeDivision() {
		return tradeDivision;
	}

	public String getProductLaunch() {
		return productLaunch;
	}

	public String getAgentName() {
		return agentName;
	}

	/**
	 * The stored Date object is handed out directly, as it is in getGmtModified and taken in by
	 * both setters, so outside changes to it reach this object.
	 */
	public Date getGmtCreate() {
		return gmtCreate;
	}

	public Date getGmtModified() {
		return gmtModified;
	}

	public String getFormValueJson() {
		return formValueJson;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	public void setProcessTitle(String processTitle) {
		this.processTitle = processTitle;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public void setTradeDivision(String tradeDivision) {
		this.tradeDivision = tradeDivision;
	}

	public void setProductLaunch(String productLaunch) {
		this.productLaunch = productLaunch;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	/**
	 * No JSON check happens here, so any string, including null, is kept as it is.
	 */
	public void setFormValueJson(String formValueJson) {
		this.formValueJson = formValueJson;
	}
}
