/*
 * Links an orientation package to an app package and records the parent app package it was removed
 * from, with its own id and a reflective toString.
 */
package cn.com.talrevex.tuia.core.biz.domain.app;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * renaming a field breaks reading of older serialized copies.
 */
public class AutoUpdateAppPackageDO implements Serializable {

	/**
	 * 唯一标识
	 */
	private Long id;
	/**
	 * 取向包外键id
	 */
	private Long orientPkgId;
	/**
	 * 媒体组id
	 */
	private Long appPkgId;
	/**
	 * 媒体组被移除的父媒体组id
	 */
	private Long parentAppPkgId;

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

	public Long getAppPkgId() {
		return appPkgId;
	}

	public void setAppPkgId(Long appPkgId) {
		this.appPkgId = appPkgId;
	}

	public Long getParentAppPkgId() {
		return parentAppPkgId;
	}

	public void setParentAppPkgId(Long parentAppPkgId) {
		this.parentAppPkgId = parentAppPkgId;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
