/*
 * Serializable reply holding one Boolean success flag; as a wrapper it is null until set, which
 * differs from false.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.rsp;

import java.io.Serializable;

public class AuditedAdvertRsp implements Serializable {

	private static final long serialVersionUID = -3717110030691527870L;

	private Boolean auditedSuccess;

	public Boolean getAuditedSuccess() {
		return auditedSuccess;
	}

	public void setAuditedSuccess(Boolean auditedSuccess) {
		this.auditedSuccess = auditedSuccess;
	}
}
