/*
 * A serializable advert record with an ID, a name, a coupon status, current and initial inventory,
 * two company names and an ID on the Talrevex side. It holds the values with no checks, and
 * toString prints them by reflection.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 * 广告对象
 * */
public class PrivilegeAdvertDto implements Serializable {

	private static final long serialVersionUID = -7926238915383181782L;
	/**
	 * 广告ID
	 */
	private Long id;

	/**
	 * 广告主名称
	 * */
	private String name;
	/**
	 * 广告优惠券状态
	 * */
	private Integer status;
	/**
	 * 广告可用库存
	 * */
	private Integer curInventory;
	/**
	 * 广告初始总库存
	 * */
	private Integer initInventory;
	/**
	 * 广告主名字
	 * */
	private String agentCompanyName;
	/**
	 * 公司名
	 * */
	private String companyName;
    /**
     * 兑吧大盘的优惠券ID
     */
	private Long talrevexId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * A raw Integer status with no constants in this class to name its values.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * No check ties this to initInventory, so a value above the initial total or below zero is
	 * stored as given.
	 */
	public Integer getCurInventory() {
		return curInventory;
	}

	public void setCurInventory(Integer curInventory) {
		this.curInventory = curInventory;
	}

	public Integer getInitInventory() {
		return initInventory;
	}

	public void setInitInventory(Integer initInventory) {
		this.initInventory = initInventory;
	}

	public String getAgentCompanyName() {
		return agentCompanyName;
	}

	public void setAgentCompanyName(String agentCompanyName) {
		this.agentCompanyName = agentCompanyName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	/**
	 * Coupon ID on the Talrevex side, which is separate from id, the advert ID.
	 */
	public Long getTalrevexId() {
		return talrevexId;
	}

	public void setTalrevexId(Long talrevexId) {
		this.talrevexId = talrevexId;
	}

	@Override
	public String toString(){
		// Reflection prints every instance field, which helps tell id and talrevexId apart in log
		// output.
		return ToStringBuilder.reflectionToString(this);
	}

}
