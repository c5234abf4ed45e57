/*
 * Extends the three shielded tag code lists inherited from ShieldTagsDto with a list of shielded
 * advert ids and the slot id they apply to. Serializability comes through the parent.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.advertselect;

import java.util.List;

/**
 * 类简述：
 * 〈媒体屏蔽策略信息〉
 *
 */
public class MediaShieldConfigDto extends ShieldTagsDto {

	private static final long serialVersionUID = 6281092507294304112L;

	/**
	 * 被屏蔽的广告Id列表
	 */
	private List<Long> shieldAdvertIds;
	/**
	 * 广告位id
	 */
	private Long slotId;

	public List<Long> getShieldAdvertIds() {
		return shieldAdvertIds;
	}

	public void setShieldAdvertIds(List<Long> shieldAdvertIds) {
		this.shieldAdvertIds = shieldAdvertIds;
	}

	public Long getSlotId() {
		return slotId;
	}

	public void setSlotId(Long slotId) {
		this.slotId = slotId;
	}

}
