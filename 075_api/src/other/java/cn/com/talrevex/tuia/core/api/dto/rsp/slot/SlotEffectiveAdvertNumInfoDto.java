/*
 * Pairs a slot id with two counts of its media resource slots, the total and the effective number;
 * both are boxed Integers, so null means unset rather than zero, and nothing here keeps the
 * effective count at or below the total.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.slot;

/**
 * 媒体孵化通道的广告位量统计+有效广告位量统计
 *
 */
public class SlotEffectiveAdvertNumInfoDto {
	// 广告位id
	private Long slotId;
    // 媒体资源位总数
    private Integer totalAdvertsNum;
    // 媒体资源位有效量
    private Integer effectiveAdvertsNum;


	public Long getSlotId() {
		return slotId;
	}
	public void setSlotId(Long slotId) {
		this.slotId = slotId;
	}
	public Integer getTotalAdvertsNum() {
		return totalAdvertsNum;
	}
	public void setTotalAdvertsNum(Integer totalAdvertsNum) {
		this.totalAdvertsNum = totalAdvertsNum;
	}
	public Integer getEffectiveAdvertsNum() {
		return effectiveAdvertsNum;
	}
	public void setEffectiveAdvertsNum(Integer effectiveAdvertsNum) {
		this.effectiveAdvertsNum = effectiveAdvertsNum;
	}
}
