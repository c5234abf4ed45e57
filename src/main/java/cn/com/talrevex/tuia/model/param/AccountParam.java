/*
 * Holds optional filter values for an account lookup, on top of the paging fields inherited from
 * PageParam. It is a plain bean whose getters and setters only return and store each value.
 * Nothing is validated or defaulted here: every field starts as null and keeps whatever a setter
 * passes, including null, whatever the field comments say about allowed values.
 */
package cn.com.talrevex.tuia.model.param;

import cn.com.talrevex.tuia.model.PageParam;

import java.util.List;

public class AccountParam extends PageParam{

	/**
	 * 查询条件：最大索引值
	 */
	private Long maxId;

	/**
	 * 查询条件：等级
	 */
	private Integer level;

	/**
	 * 查询条件：账户类型
	 */
	private Integer userType;
	
	/**
	 * 查询条件：金主的ID列表
	 */
	private List<Long> agentIdList;
	
	/**
	 * 查询条件，必须为1
	 */
	private Integer mustOne;
	
	/**
	 * 查询条件，不能大于1
	 */
	private Integer mostOne;
	
	/**
	 * 查询条件，不能小于1
	 */
	private Integer leastOne;
	
	/**
	 * 查询条件，操作符类型
	 */
	private Integer opType;

	/**
	 * 查询条件，操作符类型：不等于35
	 */
	private Integer opTypeNot35;
	
	public Long getMaxId() {
		return maxId;
	}

	public Integer getLevel() {
		return level;
	}

	public Integer getUserType() {
		return userType;
	}

	/**
	 * Returns the same list object the setter received, not a copy, so changes made through either
	 * reference show up in both.
	 */
	public List<Long> getAgentIdList() {
		return agentIdList;
	}

	public Integer getMustOne() {
		return mustOne;
	}

	public Integer getMostOne() {
		return mostOne;
	}

	public Integer getLeastOne() {
		return leastOne;
	}

	public Integer getOpType() {
		return opType;
	}

	public Integer getOpTypeNot35() {
		return opTypeNot35;
	}

	public void setMaxId(Long maxId) {
		this.maxId = maxId;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public void setAgentIdList(List<Long> agentIdList) {
		this.agentIdList = agentIdList;
	}

	public void setMustOne(Integer mustOne) {
		this.mustOne = mustOne;
	}

	public void setMostOne(Integer mostOne) {
		this.mostOne = mostOne;
	}

	public void setLeastOne(Integer leastOne) {
		this.leastOne = leastOne;
	}

	public void setOpType(Integer opType) {
		this.opType = opType;
	}

	public void setOpTypeNot35(Integer opTypeNot35) {
		this.opTypeNot35 = opTypeNot35;
	}

	/**
	 * Prints the parent's text as super=..., then each field through its getter in declaration
	 * order, so an unset field appears as "null" and the list appears through its own toString.
	 */
	@Override
	public String toString() {
		return "AccountParam(super=" + super.toString() + ", maxId=" + this.getMaxId() + ", level=" + this.getLevel() + ", userType=" + this.getUserType() + ", agentIdList=" + this.getAgentIdList() + ", mustOne=" + this.getMustOne() + ", mostOne=" + this.getMostOne() + ", leastOne=" + this.getLeastOne() + ", opType=" + this.getOpType() + ", opTypeNot35=" + this.getOpTypeNot35() + ")";
	}
}
