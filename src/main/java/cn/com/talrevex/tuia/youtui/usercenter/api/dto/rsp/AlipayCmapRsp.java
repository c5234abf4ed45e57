/*
 * Serializable response holding four strings: a mobile number, an error message, an extension
 * field and a prize amount.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.dto.rsp;

import java.io.Serializable;

public class AlipayCmapRsp implements Serializable {

	private static final long serialVersionUID = 3809868989939784143L;

	private String cmapMobile;
	
	private String errorMsg;

	private String extendField;

	/**
	 * The amount is kept as text, so no numeric check happens here and callers parse it
	 * themselves.
	 */
	private String prizeAmount;

	public String getCmapMobile() {
		return cmapMobile;
	}

	public void setCmapMobile(String cmapMobile) {
		this.cmapMobile = cmapMobile;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public String getExtendField() {
		return extendField;
	}

	public void setExtendField(String extendField) {
		this.extendField = extendField;
	}

	public String getPrizeAmount() {
		return prizeAmount;
	}

	public void setPrizeAmount(String prizeAmount) {
		this.prizeAmount = prizeAmount;
	}
}
