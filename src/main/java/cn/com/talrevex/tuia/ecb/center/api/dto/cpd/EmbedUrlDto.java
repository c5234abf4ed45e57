/*
 * Tracking callback URLs for one ad, grouped by event: impression, click, download start and
 * finish, install start and finish, and app open. Each list starts as an empty mutable Guava list,
 * so callers can add to it without a null check. The setters replace the whole list and accept
 * null, which removes that guarantee for that event.
 */
package cn.com.talrevex.tuia.ecb.center.api.dto.cpd;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel
public class EmbedUrlDto implements Serializable {
	@ApiModelProperty(value = "广告展示上报")
	private List<String> showUrl = Lists.newArrayList();
	/**
	 * 依次 in these descriptions means the URLs in each list are reported one after another, in list
	 * order.
	 */
	@ApiModelProperty(value = "广告点击依次上报地址")
	private List<String> clickUrl = Lists.newArrayList();
	@ApiModelProperty(value = "下载开始依次上报回调")
	private List<String> downloadStartUrl = Lists.newArrayList();
	@ApiModelProperty(value = "下载完成依次上报回调")
	private List<String> downloadFinishUrl = Lists.newArrayList();
	@ApiModelProperty(value = "安装开始依次上报回调")
	private List<String> installStartUrl = Lists.newArrayList();
	@ApiModelProperty(value = "安装完成依次上报回调")
	private List<String> installFinishUrl = Lists.newArrayList();
	@ApiModelProperty(value = "应用打开依次上报回调")
	private List<String> openUrl = Lists.newArrayList();


	/**
	 * Returns the live list, not a copy, so adding to it changes this object; every getter here
	 * behaves the same way.
	 */
	public List<String> getShowUrl() {
		return showUrl;
	}

	/**
	 * The given list is stored by reference, so later changes the caller makes to it show up here
	 * too.
	 */
	public void setShowUrl(List<String> showUrl) {
		this.showUrl = showUrl;
	}

	public List<String> getClickUrl() {
		return clickUrl;
	}

	public void setClickUrl(List<String> clickUrl) {
		this.clickUrl = clickUrl;
	}

	public List<String> getDownloadStartUrl() {
		return downloadStartUrl;
	}

	public void setDownloadStartUrl(List<String> downloadStartUrl) {
		this.downloadStartUrl = downloadStartUrl;
	}

	public List<String> getDownloadFinishUrl() {
		return downloadFinishUrl;
	}

	public void setDownloadFinishUrl(List<String> downloadFinishUrl) {
		this.downloadFinishUrl = downloadFinishUrl;
	}

	public List<String> getInstallStartUrl() {
		return installStartUrl;
	}

	public void setInstallStartUrl(List<String> installStartUrl) {
		this.installStartUrl = installStartUrl;
	}

	public List<String> getInstallFinishUrl() {
		return installFinishUrl;
	}

	public void setInstallFinishUrl(List<String> installFinishUrl) {
		this.installFinishUrl = installFinishUrl;
	}

	public List<String> getOpenUrl() {
		return openUrl;
	}

	public void setOpenUrl(List<String> openUrl) {
		this.openUrl = openUrl;
	}
}
