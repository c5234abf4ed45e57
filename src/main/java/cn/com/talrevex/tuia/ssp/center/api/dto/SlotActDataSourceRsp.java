/*
 * Statistics response row for one direct entry of a slot activity. It adds the direct name and id,
 * access PV and UV counts, and several Float rates and per-UV measures to BaseStatisticsDataRsp.
 * The class does no arithmetic itself, so the caller must fill in every derived value.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

public class SlotActDataSourceRsp extends BaseStatisticsDataRsp implements Serializable{

	private static final long serialVersionUID = 3685193862740854172L;
	private String directName;
	private Long directId;
	/**
	 * Counts are Long, while the measures below are Float, which holds about seven significant
	 * digits. All values are boxed, so a missing metric is null rather than zero.
	 */
	private Long directAccessPv;
	private Long directAccessUv;
	/**
	 * Rates are stored as supplied with no range check. Whether they hold fractions or percentages
	 * depends on the code that sets them.
	 */
	private Float lossRate;
	private Float participationRate;
	private Float uvLaunchCount;
	private Float uvCoupon;
	private Float uvParticipation;

	public String getDirectName() {
		return directName;
	}

	public void setDirectName(String directName) {
		this.directName = directName;
	}

	public Long getDirectId() {
		return directId;
	}

	public void setDirectId(Long directId) {
		this.directId = directId;
	}

	public Long getDirectAccessPv() {
		return directAccessPv;
	}

	public void setDirectAccessPv(Long directAccessPv) {
		this.directAccessPv = directAccessPv;
	}

	public Long getDirectAccessUv() {
		return directAccessUv;
	}

	public void setDirectAccessUv(Long directAccessUv) {
		this.directAccessUv = directAccessUv;
	}

	public Float getLossRate() {
		return lossRate;
	}

	public void setLossRate(Float lossRate) {
		this.lossRate = lossRate;
	}

	public Float getParticipationRate() {
		return participationRate;
	}

	public void setParticipationRate(Float participationRate) {
		this.participationRate = participationRate;
	}

	public Float getUvLaunchCount() {
		return uvLaunchCount;
	}

	public void setUvLaunchCount(Float uvLaunchCount) {
		this.uvLaunchCount = uvLaunchCount;
	}

	public Float getUvCoupon() {
		return uvCoupon;
	}

	public void setUvCoupon(Float uvCoupon) {
		this.uvCoupon = uvCoupon;
	}

	public Float getUvParticipation() {
		return uvParticipation;
	}

	public void setUvParticipation(Float uvParticipation) {
		this.uvParticipation = uvParticipation;
	}

}
