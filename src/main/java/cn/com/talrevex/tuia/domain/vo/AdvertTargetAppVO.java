/*
 * Groups, for one advert id and one orientation id, the set of targeted app ids and the set of
 * app-slot strings. It also holds three maps: package to app id, package to slot id, and package
 * to the source code of that package. The class is a mutable holder with no logic. Setters store
 * the collections that are passed in and getters return those same objects, so callers share them.
 */
package cn.com.talrevex.tuia.domain.vo;

import java.util.Map;
import java.util.Set;

public class AdvertTargetAppVO {

	private Long advertId;
	private Long orientId;
	private Set<Long> targetApps;
	private Set<String> targetAppSlots;
	private Map<Long, Long> appTargetPackage;//投放包和媒体id的对应
	private Map<Long, Long> slotTargetPackage;//投放包和推广位id的对应
	/**
	 * Map form of the single Integer targetRecommendType field held by AdvertPriceVO, with one
	 * Integer per Long key.
	 */
	private Map<Long, Integer> targetRecommendType;//投放包列表中的投放包的来源；1：广告位价格排序时获得的投放包；2：初始化广告对象时通过智能推荐获得的投放包

	public Long getAdvertId() {
		return advertId;
	}
	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public Map<Long, Long> getAppTargetPackage() {
		return appTargetPackage;
	}
	public void setAppTargetPackage(Map<Long, Long> appTargetPackage) {
		this.appTargetPackage = appTargetPackage;
	}

	public Map<Long, Long> getSlotTargetPackage() {
		return slotTargetPackage;
	}
	public void setSlotTargetPackage(Map<Long, Long> slotTargetPackage) {
		this.slotTargetPackage = slotTargetPackage;
	}

	public Map<Long, Integer> getTargetRecommendType() {
		return targetRecommendType;
	}
	public void setTargetRecommendType(Map<Long, Integer> targetRecommendType) {
		this.targetRecommendType = targetRecommendType;
	}


	public Long getOrientId() {
		return orientId;
	}
	public void setOrientId(Long orientId) {
		this.orientId = orientId;
	}
	public Set<Long> getTargetApps() {
		return targetApps;
	}
	public void setTargetApps(Set<Long> targetApps) {
		this.targetApps = targetApps;
	}
	public Set<String> getTargetAppSlots() {
		return targetAppSlots;
	}
	public void setTargetAppSlots(Set<String> targetAppSlots) {
		this.targetAppSlots = targetAppSlots;
	}

}
