/*
 * Serializable response bean for a point packet: ids for the point, the user and the install, a
 * union id and a name string, plus four Long counters.
 */
package cn.com.talrevex.tuia.news.center.dto.pointpacket;

import java.io.Serializable;

public class PointPacketDteailRsp  implements Serializable {

	/**
	 * The id fields have no defaults, so pointId, userId and installId are null until set.
	 */
	private Long pointId;
	
	private Long userId;
	
	private String unionId;
	
	private String wechatName;

	public String getUnionId() {
		return unionId;
	}

	public void setUnionId(String unionId) {
		this.unionId = unionId;
	}

	public String getWechatName() {
		return wechatName;
	}

	public void setWechatName(String wechatName) {
		this.wechatName = wechatName;
	}

	private Long installId;
	
	/**
	 * The counters start non-null: changeCount and coinCount at 0, canPumpCount at 1 and palyTimes
	 * at 0. A fresh instance reports those values, though the setters can still replace them with
	 * null.
	 */
	private Long changeCount = 0L;
	
	private Long coinCount = 0L;
	
	//可提现金额
	private Long canPumpCount = 1L;
	//已打开次数
	private Long palyTimes = 0L;
	
	public Long getInstallId() {
		return installId;
	}

	public void setInstallId(Long installId) {
		this.installId = installId;
	}

	public Long getPointId() {
		return pointId;
	}

	public void setPointId(Long pointId) {
		this.pointId = pointId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getChangeCount() {
		return changeCount;
	}

	public void setChangeCount(Long changeCount) {
		this.changeCount = changeCount;
	}

	public Long getCoinCount() {
		return coinCount;
	}

	public void setCoinCount(Long coinCount) {
		this.coinCount = coinCount;
	}

	
	public Long getCanPumpCount() {
		return canPumpCount;
	}

	public void setCanPumpCount(Long canPumpCount) {
		this.canPumpCount = canPumpCount;
	}

	public Long getPalyTimes() {
		return palyTimes;
	}

	public void setPalyTimes(Long palyTimes) {
		this.palyTimes = palyTimes;
	}

}
