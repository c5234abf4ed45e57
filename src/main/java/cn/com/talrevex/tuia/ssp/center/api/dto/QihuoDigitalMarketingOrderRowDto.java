/*
 * Holds one row of order data: a date partition, goods, data and model identifiers as strings, and
 * order and post counts.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

public class QihuoDigitalMarketingOrderRowDto {

	/**
	 * Kept as a plain String, so no date format is checked here.
	 */
	private String datePartition;
	private String goodsId;
	private String dataId;
	private String modelId;
	/**
	 * Both counts are primitive long, so an unset row reads 0 rather than null.
	 */
	private long orderCnt;
	private long postCnt;

	public String getDatePartition() {
		return datePartition;
	}

	public void setDatePartition(String datePartition) {
		this.datePartition = datePartition;
	}

	public String getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public String getDataId() {
		return dataId;
	}

	public void setDataId(String dataId) {
		this.dataId = dataId;
	}

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public long getOrderCnt() {
		return orderCnt;
	}

	public void setOrderCnt(long orderCnt) {
		this.orderCnt = orderCnt;
	}

	public long getPostCnt() {
		return postCnt;
	}

	public void setPostCnt(long postCnt) {
		this.postCnt = postCnt;
	}
}
