/*
 * One entry of a batch decrement: the item id and how many of it to decrement, normally placed in
 * the decrItems list of CollectCardDecrReqeust.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.req;

import java.io.Serializable;

public class CollectCardDecrItemSingleReqeust implements Serializable {


	private static final long serialVersionUID = -4805148182982827788L;

	private Long itemId;
	private Integer decrCount;
	/**
	 * Leaves both fields null until the setters are called.
	 */
	public CollectCardDecrItemSingleReqeust() {
		super();
	}
	/**
	 * Arguments go in the order item id, then count; nothing checks for null or negative values.
	 */
	public CollectCardDecrItemSingleReqeust(Long itemId, Integer decrCount) {
		super();
		this.itemId = itemId;
		this.decrCount = decrCount;
	}
	public Long getItemId() {
		return itemId;
	}
	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}
	public Integer getDecrCount() {
		return decrCount;
	}
	public void setDecrCount(Integer decrCount) {
		this.decrCount = decrCount;
	}



}
