/*
 * Records which adverts are excluded for one app package, along with an exclusion type code. It
 * implements Serializable directly instead of extending BaseDO, so it declares its own id, and
 * toString lists every field by reflection.
 */
package cn.com.talrevex.tuia.core.biz.domain.app;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class AppPackageExceedAdvDO implements Serializable {

    /**
     * A fixed serial version keeps previously serialized instances readable after compatible
     * edits; without it the JVM would derive one from the class shape.
     */
    private static final long serialVersionUID = -2004681744294745297L;
    /**
	 * 唯一标识
	 */
	private Long id;
	/**
	 * 媒体组id
	 */
	private Long appPackageId;
	
	/**
	 * 屏蔽的广告ID
	 */
	private String exceedAdvert;
	
	/**
	 * 屏蔽类型
	 */
	private Integer exceedType;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}


    public Long getAppPackageId() {
		return appPackageId;
	}

	public void setAppPackageId(Long appPackageId) {
		this.appPackageId = appPackageId;
	}

	public String getExceedAdvert() {
		return exceedAdvert;
	}

	public void setExceedAdvert(String exceedAdvert) {
		this.exceedAdvert = exceedAdvert;
	}

	public Integer getExceedType() {
		return exceedType;
	}

	public void setExceedType(Integer exceedType) {
		this.exceedType = exceedType;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
