/*
 * Holds an advert id with an Integer validStatus and a Long orderLevel through getters and
 * setters; unlike the domain classes it extends nothing and is not itself Serializable.
 */
package cn.com.talrevex.tuia.core.biz.entity;

public class AdvertValidStatusEntity {
    private Long advertId;

    private Integer validStatus;

    private Long orderLevel;

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public Integer getValidStatus() {
		return validStatus;
	}

	public void setValidStatus(Integer validStatus) {
		this.validStatus = validStatus;
	}

	public Long getOrderLevel() {
		return orderLevel;
	}

	public void setOrderLevel(Long orderLevel) {
		this.orderLevel = orderLevel;
	}



}
