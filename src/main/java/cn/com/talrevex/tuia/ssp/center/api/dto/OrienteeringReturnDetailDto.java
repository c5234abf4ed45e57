/*
 * Lombok-generated accessors expose a credits targeting batch that is shown back to the user. It
 * holds the batch id, title and credits id, three blacklist switches, and separate media, slot and
 * activity lists of CreditsOrienteerDto. Each list and switch is set independently.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** 
 * 反显积分定向明细主、子表信息
 */
@Getter
@Setter
public class OrienteeringReturnDetailDto extends BaseDto implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * ID
	 */
	private Long id;
	
	
	/**
	* 批次标题
	*/
	private String title;


	/**
	 * 媒体黑名单开关
	 */
	private Integer mediaSwitch;

	/**
	* 广告位ID黑名单开关
	*/
	private Integer slotSwitch;

	/**
	 * 营销活动ID黑名单开关
	 */
	private Integer activitySwitch;

	/**
	 * 积分ID
	 */
	private Long creditsId;

	/**
	 * 对应的媒体
	 */
	private List<CreditsOrienteerDto> mediaList;

	/**
	 * 对应的广告位
	 */
	private List<CreditsOrienteerDto> slotList;


	/**
	 * 对应的活动
	 */
	private List<CreditsOrienteerDto> activityList;



}
