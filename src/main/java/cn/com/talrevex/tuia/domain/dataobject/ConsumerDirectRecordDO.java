package cn.com.talrevex.tuia.domain.dataobject;

import java.util.Date;

public class ConsumerDirectRecordDO extends BaseDO{

	/**
	 * C端用户的直跳到达记录
	 */
	private static final long serialVersionUID = -7602120916428420308L;

	/**
	 * consumerId and advertId are nullable Long; unboxing an unset one throws
	 * NullPointerException.
	 */
	private Long consumerId;
	
	private Long advertId;
	
	/**
	 * Held by reference. The setter and getter pass the same Date, so changing it elsewhere alters
	 * this record.
	 */
	private Date curDate;
	

	/**
	 * group字段 用于广告反查
	 */
	private Long groupId;
	
	//json 用于推送
	private String json;


	public String getJson() {
		return json;
	}

	public void setJson(String json) {
		this.json = json;
	}

	/**
	 * 获取Long
	 * @return consumerId-Long
	 */
	public Long getConsumerId() {
		return consumerId;
	}

	/**
	 * 设置Long
	 * @param consumerId-Long
	 */
	public void setConsumerId(Long consumerId) {
		this.consumerId = consumerId;
	}

	/**
	 * 获取Long
	 * @return advertId-Long
	 */
	public Long getAdvertId() {
		return advertId;
	}

	/**
	 * 设置Long
	 * @param advertId-Long
	 */
	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	/**
	 * 获取Date
	 * @return curDate-Date
	 */
	public Date getCurDate() {
		return curDate;
	}

	/**
	 * 设置Date
	 * @param curDate-Date
	 */
	public void setCurDate(Date curDate) {
		this.curDate = curDate;
	}

	/**
	 * @return groupId-Long
	 */
	public Long getGroupId() {
		return groupId;
	}

	/**
	 * @param groupId-Long
	 */
	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}
	
	private String	tbSuffix;

	/**
	 * @return tbSuffix-String
	 */
	public String getTbSuffix() {
		return tbSuffix;
	}

	/**
	 * @param tbSuffix-String
	 */
	public void setTbSuffix(String tbSuffix) {
		this.tbSuffix = tbSuffix;
	}
	
}
