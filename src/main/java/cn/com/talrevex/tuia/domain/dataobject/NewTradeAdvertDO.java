/*
 * Holds a trade string and its advert ids, kept as one string and never split here.
 */
package cn.com.talrevex.tuia.domain.dataobject;

public class NewTradeAdvertDO {

	private String newTrade;
	
	private String advertIds;

	public String getNewTrade() {
		return newTrade;
	}

	public String getAdvertIds() {
		return advertIds;
	}

	public void setNewTrade(String newTrade) {
		this.newTrade = newTrade;
	}

	public void setAdvertIds(String advertIds) {
		this.advertIds = advertIds;
	}
}
