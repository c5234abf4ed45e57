/*
 * Ties an orientation package id to an app package id with a bind type code, on top of BaseDO's
 * fields.
 */
package cn.com.talrevex.tuia.core.biz.domain.app;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ExportAppPackageDO extends BaseDO {

	/**
	 * 投放包Id
	 */
	private Long orientPkgId;
	/**
	 * 媒体组Id
	 */
	private Long appPackageId;
	/**
	 * 绑定媒体组类型
	 */
	private Integer bindType;

	public Long getOrientPkgId() {
		return orientPkgId;
	}

	public void setOrientPkgId(Long orientPkgId) {
		this.orientPkgId = orientPkgId;
	}

	public Long getAppPackageId() {
		return appPackageId;
	}

	public void setAppPackageId(Long appPackageId) {
		this.appPackageId = appPackageId;
	}

	public Integer getBindType() {
		return bindType;
	}

	public void setBindType(Integer bindType) {
		this.bindType = bindType;
	}

	/**
	 * reflectionToString walks this class and its superclasses, so BaseDO's fields also appear in
	 * the output; static and transient fields are left out.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
