/*
 * Extends AdvertStatisticsDO with grouping fields: a key, an id and a name, billing count and
 * price, a settlement flag, a charge type and a date held as text. The accessors only store and
 * return the values.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertStatisticsDO;

public class GroupDataDO extends AdvertStatisticsDO {
    
    /**
     * key and id are separate Long fields, and nothing links one to the other.
     */
    private Long key;
    private Long id;
    private String name;
    private Long billingCount;//计费
    private Long billingPrice;
    private Integer isSettlement;
    /**
     * date is a String, unlike the Date fields in the sibling classes, so its format is whatever
     * the producer wrote. Comparing two values compares text, not dates.
     */
    private String date;
    private Integer chargeType;//计费方式
    

	public Long getKey() {
		return key;
	}
	public void setKey(Long key) {
		this.key = key;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Long getBillingCount() {
		return billingCount;
	}
	public void setBillingCount(Long billingCount) {
		this.billingCount = billingCount;
	}
	public Long getBillingPrice() {
		return billingPrice;
	}
	public void setBillingPrice(Long billingPrice) {
		this.billingPrice = billingPrice;
	}
	public Integer getIsSettlement() {
		return isSettlement;
	}
	public void setIsSettlement(Integer isSettlement) {
		this.isSettlement = isSettlement;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public Integer getChargeType() {
		return chargeType;
	}
	public void setChargeType(Integer chargeType) {
		this.chargeType = chargeType;
	}
    
    
}
