/*
 * Lombok-generated accessors expose two PV counts for one advert; unlike the other DTOs, this
 * class is not Serializable.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import lombok.Data;

@Data
public class AdvertPVStatisticsDTO {
	/**
	 * 广告id
	 */
	private Long advertId;
	
	/**
	 * 定向包内的广告按照账户付费成功PV
	 */
	private Long targetEffectPv;
	
	/**
	 * 券后效果按点击正常上报的消耗数据
	 */
	private Long couponEffectClickPv;
	
	
}
