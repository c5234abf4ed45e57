/*
 * Names a group and keeps its advertisers as a single String rather than a list; nothing here
 * splits or checks that text, so whoever writes it sets its format.
 */
package cn.com.talrevex.tuia.core.biz.domain.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AdvertiserSecretKeyGroupDO extends BaseDO{

	private String groupName;

    private String advertiserList;

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getAdvertiserList() {
		return advertiserList;
	}

	public void setAdvertiserList(String advertiserList) {
		this.advertiserList = advertiserList;
	}
}
