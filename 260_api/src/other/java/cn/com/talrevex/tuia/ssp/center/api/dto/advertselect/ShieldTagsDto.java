/*
 * Carries a media's tag-based shield settings as three lists of tag member codes, one each for
 * advert, promotion-target and industry tags. The lists are exposed through plain getters and
 * setters, and the class is serializable for remote calls.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.advertselect;

import java.io.Serializable;
import java.util.List;

/**
 * 类简述：
 * 〈媒体屏蔽策略信息〉
 *
 */
public class ShieldTagsDto implements Serializable {

	private static final long serialVersionUID = 1171834428206330951L;
	/**
	 * 被屏蔽的广告标签成员编码列表
	 */
	private List<String> shieldAdvertTags;
	/**
	 * 被屏蔽的推广目标标签成员编码列表
	 */
	private List<String> shieldPromoteTags;
	/**
	 * 被屏蔽的行业标签成员编码列表
	 */
	private List<String> shieldIndustryTags;

	/**
	 * Getters return the stored list itself, and setters keep the caller's reference, so later
	 * changes to a list passed in show through here.
	 */
	public List<String> getShieldAdvertTags() {
		return shieldAdvertTags;
	}

	public void setShieldAdvertTags(List<String> shieldAdvertTags) {
		this.shieldAdvertTags = shieldAdvertTags;
	}

	public List<String> getShieldPromoteTags() {
		return shieldPromoteTags;
	}

	public void setShieldPromoteTags(List<String> shieldPromoteTags) {
		this.shieldPromoteTags = shieldPromoteTags;
	}

	public List<String> getShieldIndustryTags() {
		return shieldIndustryTags;
	}

	public void setShieldIndustryTags(List<String> shieldIndustryTags) {
		this.shieldIndustryTags = shieldIndustryTags;
	}

}
