/*
 * Serializable holder for one media account's balances: value, hzValue and hegsValue. Each is a
 * nullable Long, and the fields are package-private, so same-package code can also set them
 * directly.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

/**
 *
 *
 * tuia 公司各类账户余额对象
 *
 */
public class TuiaCompanyValueDto implements Serializable {

	/**
	 * A fixed id lets serialized instances stay readable while the class stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	//	媒体id
	Long mediaId;
	//	账户余额
	Long value;
	//	红钻余额
	Long hzValue;
	//	红钻和广告金余额
	Long hegsValue;

	public Long getMediaId() {
		return mediaId;
	}

	public void setMediaId(Long mediaId) {
		this.mediaId = mediaId;
	}

	public Long getValue() {
		return value;
	}

	public void setValue(Long value) {
		this.value = value;
	}

	public Long getHzValue() {
		return hzValue;
	}

	public void setHzValue(Long hzValue) {
		this.hzValue = hzValue;
	}

	public Long getHegsValue() {
		return hegsValue;
	}

	public void setHegsValue(Long hegsValue) {
		this.hegsValue = hegsValue;
	}
}
