/*
 * Batch decrement request for one consumer. A single itemType from CollectCardTypeEnum applies to
 * every entry in decrItems, so items of different types need separate requests.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.req;

import cn.com.talrevex.tuia.ecb.center.happyclear.enums.CollectCardTypeEnum;

import java.io.Serializable;
import java.util.List;

public class CollectCardDecrReqeust implements Serializable {

	private static final long serialVersionUID = 3858595021102727286L;

	private Long consumerId;
	private CollectCardTypeEnum  itemType;
	/**
	 * Each entry pairs an item id with its own decrement count; the list may be null or empty,
	 * since nothing here checks it.
	 */
	private List<CollectCardDecrItemSingleReqeust> decrItems;
	public Long getConsumerId() {
		return consumerId;
	}
	public void setConsumerId(Long consumerId) {
		this.consumerId = consumerId;
	}
	public CollectCardTypeEnum getItemType() {
		return itemType;
	}
	public void setItemType(CollectCardTypeEnum itemType) {
		this.itemType = itemType;
	}
	public List<CollectCardDecrItemSingleReqeust> getDecrItems() {
		return decrItems;
	}
	public void setDecrItems(List<CollectCardDecrItemSingleReqeust> decrItems) {
		this.decrItems = decrItems;
	}


}
