/*
 * Holds one linkage configuration row: a trigger trade, a sub type counted toward a coefficient,
 * and comma-separated depth sub types. It also stores two conversion thresholds, the last editor,
 * and create and modify timestamps. It implements Serializable directly rather than extending
 * BaseDO, so it declares its own id and timestamp fields.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.io.Serializable;
import java.util.Date;

public class PutLinkageConfigDO implements Serializable{

	/**
	 * Fixed at 1, so serialized forms stay readable only while the field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 *主键
	 */
	private Long id;
	
	/**
	 *触发的二级行业
	 */
	private String newTrade;
	
	/**
	 *计入系数的二级行业
	 */
	private Integer subType;
	
	/**
	 *计入深度转化的二级行业，多个逗号分隔
	 */
	private String depthSubTypes;
	
	/**
	 *计入深度转化的转化次数
	 */
	private Integer depthConverTime;
	
	/**
	 *触发寻源的转化次数
	 */
	private Integer converSum;
	
	
	/**
	 *该记录最后编辑人员
	 */
	private String tbEditor;
	
	/**
	 * The Dates are stored and returned by reference, so changes through a getter alter this row.
	 */
	private Date gmtCreate;
	
	private Date gmtModified;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setNewTrade(String newTrade) {
		this.newTrade = newTrade;
	}

	public String getNewTrade() {
		return newTrade;
	}

	public void setSubType(Integer subType) {
		this.subType = subType;
	}

	public Integer getSubType() {
		return subType;
	}

	public void setDepthSubTypes(String depthSubTypes) {
		this.depthSubTypes = depthSubTypes;
	}

	public String getDepthSubTypes() {
		return depthSubTypes;
	}

	public void setDepthConverTime(Integer depthConverTime) {
		this.depthConverTime = depthConverTime;
	}

	public Integer getDepthConverTime() {
		return depthConverTime;
	}

	public void setConverSum(Integer converSum) {
		this.converSum = converSum;
	}

	public Integer getConverSum() {
		return converSum;
	}
	

	public void setTbEditor(String tbEditor) {
		this.tbEditor = tbEditor;
	}

	public String getTbEditor() {
		return tbEditor;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public Date getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	public Date getGmtModified() {
		return gmtModified;
	}


}
