/*
 * Describes a landing-page template as it is exposed through the API: title, channel, deletion
 * flag, timestamps, app download settings, WeChat promotion options, tags, thumbnail and the page
 * HTML. Swagger's @ApiModelProperty annotations supply each field's description in the generated
 * API model. The plain accessors store and return values with no checks or defaults.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class LandTemplateDTO implements Serializable{
	/*
	 * 页面模板表
	 *
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * With an empty value, the id gets no description in the Swagger model.
	 */
	@ApiModelProperty(value = "")
	private Long id;

	@ApiModelProperty(value = "落地页名称")
	private String title;

	@ApiModelProperty(value = "落地页渠道")
	private String channel;

	/**
	 * The description speaks of 1 and 0, but the field is a Boolean, so true stands for deleted
	 * and null means not set.
	 */
	@ApiModelProperty(value = "1:删除，0:未删除")
	private Boolean isDeleted;

	@ApiModelProperty(value = "创建时间")
	private Date gmtCreate;

	@ApiModelProperty(value = "修改时间")
	private Date gmtModified;

	@ApiModelProperty(value = "网页名称")
	private String webName;

	/**
	 * autoDownload and autoDownloadType are Integers whose codes appear only in their
	 * descriptions; any Integer is accepted and none is checked.
	 */
	@ApiModelProperty(value = "自动下载：0-非，1-是")
	private Integer autoDownload;

	@ApiModelProperty(value = "自动下载时间")
	private Integer autoDownloadTime;

	/**
	 * The Android and iOS addresses are separate fields, so a template can carry one, both or
	 * neither.
	 */
	@ApiModelProperty(value = "安卓下载地址")
	private String downloadAndriod;

	@ApiModelProperty(value = "iOS下载地址")
	private String downloadIos;

	@ApiModelProperty(value = "sso系统用户id")
	private Long ssoAeId;

	@ApiModelProperty(value = "0:链接,1:弹层")
	private Integer autoDownloadType;

	@ApiModelProperty(value = "落地页缩略图地址")
	private String thumbnailUrl;

	@ApiModelProperty(value = "下载类型：0:非微信下载，1：微信下载")
	private Integer wxJump;

	/**
	 * Several tags share one String separated by commas; splitting and joining them is left to
	 * callers.
	 */
	@ApiModelProperty(value = "落地页标签，多个逗号隔开")
	private String promoteTag;

	@ApiModelProperty(value = "推广方式 0:微信")
	private Integer promotionWay;

	@ApiModelProperty(value = "点击微信 0:复制成功弹窗 1:直接唤醒")
	private Integer clickWechat;
	
	/**
	 * Holds the whole page markup in one field, so this DTO can be large when serialized.
	 */
	@ApiModelProperty(value = "页面html代码")
	private String html;

	public Long getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getChannel() {
		return channel;
	}

	/**
	 * JavaBeans accepts the is- prefix only for primitive boolean getters, so this boxed Boolean
	 * uses getIsDeleted, and the property is named isDeleted.
	 */
	public Boolean getIsDeleted() {
		return isDeleted;
	}

	public Date getGmtCreate() {
		return gmtCreate;
	}

	public Date getGmtModified() {
		return gmtModified;
	}

	public String getWebName() {
		return webName;
	}

	public Integer getAutoDownload() {
		return autoDownload;
	}

	public Integer getAutoDownloadTime() {
		return autoDownloadTime;
	}

	public String getDownloadAndriod() {
		return downloadAndriod;
	}

	public String getDownloadIos() {
		return downloadIos;
	}

	public Long getSsoAeId() {
		return ssoAeId;
	}

	public Integer getAutoDownloadType() {
		return autoDownloadType;
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public Integer getWxJump() {
		return wxJump;
	}

	public String getPromoteTag() {
		return promoteTag;
	}

	public Integer getPromotionWay() {
		return promotionWay;
	}

	public Integer getClickWechat() {
		return clickWechat;
	}

	public String getHtml() {
		return html;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	/**
	 * Accepts null, true or false; nothing here maps the 1 and 0 codes from the field description.
	 */
	public void setIsDeleted(Boolean isDeleted) {
		this.isDeleted = isDeleted;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	public void setWebName(String webName) {
		this.webName = webName;
	}

	public void setAutoDownload(Integer autoDownload) {
		this.autoDownload = autoDownload;
	}

	public void setAutoDownloadTime(Integer autoDownloadTime) {
		this.autoDownloadTime = autoDownloadTime;
	}

	public void setDownloadAndriod(String downloadAndriod) {
		this.downloadAndriod = downloadAndriod;
	}

	public void setDownloadIos(String downloadIos) {
		this.downloadIos = downloadIos;
	}

	public void setSsoAeId(Long ssoAeId) {
		this.ssoAeId = ssoAeId;
	}

	public void setAutoDownloadType(Integer autoDownloadType) {
		this.autoDownloadType = autoDownloadType;
	}

	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}

	public void setWxJump(Integer wxJump) {
		this.wxJump = wxJump;
	}

	public void setPromoteTag(String promoteTag) {
		this.promoteTag = promoteTag;
	}

	public void setPromotionWay(Integer promotionWay) {
		this.promotionWay = promotionWay;
	}

	public void setClickWechat(Integer clickWechat) {
		this.clickWechat = clickWechat;
	}

	public void setHtml(String html) {
		this.html = html;
	}
	
	
}
