/*
 * Pairs an advert id with its trade name as a serializable value holder. It can be built empty and
 * filled through setters, or built in one step with both values. DEFULT_NEW_TRADE_NAME holds a
 * fallback name that nothing in this class applies.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.io.Serializable;

public class AdvertNewTradeDO implements Serializable {
	private static final long serialVersionUID = -3922346926933773196L;

	public static final String DEFULT_NEW_TRADE_NAME = "未知";
	
	private Long advertId;
	private String newTradeName;

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public String getNewTradeName() {
		return newTradeName;
	}

	public void setNewTradeName(String newTradeName) {
		this.newTradeName = newTradeName;
	}

	public AdvertNewTradeDO(){}
	
	public AdvertNewTradeDO(Long advertId,String newTradeName){
		this.advertId = advertId;
		this.newTradeName = newTradeName;
	}
	
}
