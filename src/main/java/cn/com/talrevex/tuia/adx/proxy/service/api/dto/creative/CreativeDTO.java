/*
 * Carries one creative by pairing the DSP creative and audit ids with the ADX advertiser, audit
 * type, creative type and style id. It also holds the title, description, landing page and lists
 * of video and image assets.
 */
package cn.com.talrevex.tuia.adx.proxy.service.api.dto.creative;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Each ImageDTO in the image list has its own jumpUrl, separate from the creative-level
 * landingPageUrl.
 */
@Data
public class CreativeDTO implements Serializable {

	/**
	 * An explicit ID stops Java serialization from computing one from the class layout, so editing
	 * fields does not change it.
	 */
	private static final long serialVersionUID = 7727303021960366209L;

	/**
	 * adx的广告主id
	 */
	private String adxAdvertiserId;

	/**
	 * dsp 创意id
	 */
	private String dspCreativeId;

	/**
	 * dsp 创意审核id
	 */
	private String dspCreativeAuditId;

	/**
	 * adx创意审核类型
	 */
	private String adxCreativeAuditType;

	/**
	 * adx 创意类型
	 */
	private String adxCreativeType;

	/**
	 * Adx创意尺寸id
	 */
	private String adxCreativeStyleId;

	/**
	 * 创意标题
	 */
	private String creativeTitle;

	/**
	 * 创意描述
	 */
	private String creativeDesc;

	/**
	 * 落地页地址
	 */
	private String landingPageUrl;

	/**
	 *  视频列表
	 */
	private List<VideoDTO> videoDTOList;


	/**
	 *  图片列表
	 */
	private List<ImageDTO> imageDTOList;
}
