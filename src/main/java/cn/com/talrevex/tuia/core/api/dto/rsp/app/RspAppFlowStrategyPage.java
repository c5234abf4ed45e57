/*
 * Response row for a paged list about apps and their flow strategy. It holds the developer id and
 * account, the app id, name, tag name and source, a switchStrategy value, and three counts of
 * hosted adverts and exposures. It is a plain Serializable bean whose setters store values
 * unchecked. Every field is boxed, so unset ones read as null.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.app;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class RspAppFlowStrategyPage implements Serializable {

	/**
	 * Keeping this value fixed lets serialized instances still deserialize after fields are added.
	 * Changing it breaks that.
	 */
	private static final long serialVersionUID = 7436064408821775463L;
	
	private Long developerId;
	private String developerAccount;
	private Long appId;
	private String appName;
	private String tagName;
	/**
	 * appSource is a plain Integer, and nothing here restricts it to a set of allowed values.
	 */
	private Integer appSource;
	private Integer switchStrategy;
	/**
	 * 总托管广告数量
	 */
	private Integer totalAdvertNum;
	/**
	 * 曝光量
	 */
	private Long traversalNum;
	/**
	 * 有效托管数
	 */
	private Integer effectAdvertNum;
	

	public Integer getTotalAdvertNum() {
		return totalAdvertNum;
	}

	public void setTotalAdvertNum(Integer totalAdvertNum) {
		this.totalAdvertNum = totalAdvertNum;
	}

	public Long getTraversalNum() {
		return traversalNum;
	}

	public void setTraversalNum(Long traversalNum) {
		this.traversalNum = traversalNum;
	}

	public Integer getEffectAdvertNum() {
		return effectAdvertNum;
	}

	public void setEffectAdvertNum(Integer effectAdvertNum) {
		this.effectAdvertNum = effectAdvertNum;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public Long getDeveloperId() {
		return developerId;
	}

	public void setDeveloperId(Long developerId) {
		this.developerId = developerId;
	}

	public String getDeveloperAccount() {
		return developerAccount;
	}

	public void setDeveloperAccount(String developerAccount) {
		this.developerAccount = developerAccount;
	}

	public Long getAppId() {
		return appId;
	}

	public void setAppId(Long appId) {
		this.appId = appId;
	}

	public Integer getAppSource() {
		return appSource;
	}

	public void setAppSource(Integer appSource) {
		this.appSource = appSource;
	}

	public Integer getSwitchStrategy() {
		return switchStrategy;
	}

	public void setSwitchStrategy(Integer switchStrategy) {
		this.switchStrategy = switchStrategy;
	}

	public String getTagName() {
		return tagName;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	@Override
	public String toString() {
		// reflectionToString reads every field by reflection without calling the getters, so
		// fields added later appear in the output with no change here.
		return ToStringBuilder.reflectionToString(this);
	}
	
}
