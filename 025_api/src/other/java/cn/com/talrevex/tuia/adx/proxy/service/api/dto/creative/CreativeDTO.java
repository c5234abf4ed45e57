package cn.com.talrevex.tuia.adx.proxy.service.api.dto.creative;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CreativeDTO implements Serializable {

	/**
	 * Fixed serialVersionUID keeps serialized instances readable across builds; change it only
	 * when a field change must break compatibility.
	 */
	private static final long serialVersionUID = 7727303021960366209L;

	private Long groupId;

	private Long resourceId;

	private Long ideaId;

	private String adxAdvertiserId;

	private String dspCreativeId;

	private String dspCreativeAuditId;
	/**
	 *  创意审核状态，1：待审，2：通过，3：驳回
	 */
	private String adxCreativeAuditType;
	/***
	 * 用来标志是视频，图片，文字创意，大创等 种类
	 */
	private String adxCreativeType;

	/***
	 * 素材样式(广告个性化的体现，值可以由dsp自定义) 0-右图左文(默认) 1-右图左文(新) 2-右图左文(大) 3-左图左文 4-左图左文(新) 5-左图左文(大)  10-左文右图 11-左文右图(新) 12-左文右图(大)  20-上文下图 21-上文下图(新) 22-上文下图(大)  50-大创意 60-文字链
	 *
	 * 映射于素材样式中的样式 60： 文字链 70：banner
	 *
	 * 50 ：视频 （视频会有单独的物料结构）
	 */
	private String adxCreativeStyle;

	private String adxSlotId;

	private String creativeTitle;

	private String creativeDesc;

	private String landingPageUrl;

	/**
	 * Both lists start as null, since Lombok adds no defaults.
	 */
	private List<VideoDTO> videoDTOList;

	private List<ImageDTO> imageDTOList;

}
