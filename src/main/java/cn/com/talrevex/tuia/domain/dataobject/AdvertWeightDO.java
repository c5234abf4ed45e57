/*
 * Carries an id and a BigDecimal weight. getId unboxes the Long field to a primitive long, so it
 * throws a NullPointerException while the id is still null.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.math.BigDecimal;

/**
 * @Description: 用于更新广告权重的值
 */
public class AdvertWeightDO {
	public long getId() {
		return Id;
	}

	public void setId(Long id) {
		Id = id;
	}

	public BigDecimal getAdvertWeight() {
		return advertWeight;
	}

	public void setAdvertWeight(BigDecimal advertWeight) {
		this.advertWeight = advertWeight;
	}

	private Long Id;// id

	private BigDecimal advertWeight;// Advert Weight

}
