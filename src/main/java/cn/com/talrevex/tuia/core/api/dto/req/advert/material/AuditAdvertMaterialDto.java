/*
 * Carries one material audit decision: the material id, a result code, a reason, a list of tag
 * strings, a source value, the auditor and a type. Every field is a plain property with no
 * validation or defaults.
 */
package cn.com.talrevex.tuia.core.api.dto.req.advert.material;

import java.io.Serializable;
import java.util.List;

public class AuditAdvertMaterialDto  implements Serializable {

	private static final long serialVersionUID = -4207247783618417671L;

	/**
	 * 审核类型：1：素材审核通过，2：素材审核不通过
	 */
	private  Integer  audiType;
	/**
	 * 素材id
	 */
	private  Long  id;
	/**
	 * 原因
	 */
	private String  reason;
	/**
	 * 应用标签
	 */
	private  List<String>   materialTagNums;
	/**
	 * 广告来源
	 */
	private Integer sourceAudit;

	private String auditor;

	private Integer type;
	
	/**
	 * The field comment gives 1 as passed and 2 as rejected. This bean does not enforce those
	 * values and accepts null.
	 */
	public Integer getAudiType() {
		return audiType;
	}
	public void setAudiType(Integer audiType) {
		this.audiType = audiType;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public List<String> getMaterialTagNums() {
		return materialTagNums;
	}
	/**
	 * The list is stored as passed, not copied, so later changes made through the caller's
	 * reference show up here.
	 */
	public void setMaterialTagNums(List<String> materialTagNums) {
		this.materialTagNums = materialTagNums;
	}
	public Integer getSourceAudit() {
		return sourceAudit;
	}
	public void setSourceAudit(Integer sourceAudit) {
		this.sourceAudit = sourceAudit;
	}
	

	public String getAuditor() {
		return auditor;
	}

	public void setAuditor(String auditor) {
		this.auditor = auditor;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}
}
