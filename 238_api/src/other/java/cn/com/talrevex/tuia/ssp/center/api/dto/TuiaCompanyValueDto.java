/*
 * Serializable holder of a media id and four Long values with paired getters and setters. The
 * fields have package access, so code in the same package can also set them directly.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

public class TuiaCompanyValueDto implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Each value is a boxed Long, so an unset one is null, and unboxing it throws
     * NullPointerException.
     */
    Long mediaId;
    Long value;
    Long hzValue;
    Long hegsValue;
    Long hcdjValue;
    
    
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
	public Long getHcdjValue() {
		return hcdjValue;
	}
	public void setHcdjValue(Long hcdjValue) {
		this.hcdjValue = hcdjValue;
	}
    
        
}
