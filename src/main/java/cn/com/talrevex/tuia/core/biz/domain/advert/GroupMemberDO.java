/*
 * Links one advert to one advert group by their ids. The same advert can appear in several groups,
 * since nothing here enforces uniqueness.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * 广告组组成员
 */
public class GroupMemberDO extends BaseDO {

	private static final long serialVersionUID = 8217464286337703825L;
	
	/**
	 * 广告组id
	 */
	private Long groupId;
	
	/**
	 * 广告id
	 */
	private Long advertId;

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	
}
