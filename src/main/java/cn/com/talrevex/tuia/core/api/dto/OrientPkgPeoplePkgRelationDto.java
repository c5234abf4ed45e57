/*
 * Holds one link between a targeting package and a people package: its source, whether the link
 * includes or excludes, and a traffic share. It unlike the other DTOs does not extend BaseDto. Its
 * accessors store values exactly as given.
 */
package cn.com.talrevex.tuia.core.api.dto;

public class OrientPkgPeoplePkgRelationDto{
	private Long id;

	/**
	 * 定向包id
	 */
	private Long orientPkgId;
	/**
	 * 人群包id
	 */
	private String peoplePkgId;
	/**
	 * 来源 1=后台 2=api
	 */
	private Integer source;
	/**
	 * 定向包-附加人群包关系 1=关联, 2=排除
	 */
	private Integer orientType;
	/**
	 * 流量分配百分比
	 */
	private Integer poolNum;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getOrientPkgId() {
		return orientPkgId;
	}

	public void setOrientPkgId(Long orientPkgId) {
		this.orientPkgId = orientPkgId;
	}

	/**
	 * The people-package id is a String while the targeting package id is a Long, so the two ids
	 * are not compared or typed the same way.
	 */
	public String getPeoplePkgId() {
		return peoplePkgId;
	}

	public void setPeoplePkgId(String peoplePkgId) {
		this.peoplePkgId = peoplePkgId;
	}

	public Integer getSource() {
		return source;
	}

	public void setSource(Integer source) {
		this.source = source;
	}

	public Integer getOrientType() {
		return orientType;
	}

	public void setOrientType(Integer orientType) {
		this.orientType = orientType;
	}

	/**
	 * Nothing here keeps the percentage within 0 to 100 or makes the shares across relations add
	 * up to 100.
	 */
	public Integer getPoolNum() {
		return poolNum;
	}

	public void setPoolNum(Integer poolNum) {
		this.poolNum = poolNum;
	}
}
