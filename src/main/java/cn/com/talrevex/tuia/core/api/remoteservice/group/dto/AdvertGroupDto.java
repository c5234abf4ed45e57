/*
 * Carries one advert group across service calls: its id in key, its name, its bound adverts and
 * its group accounts, as a Serializable bean.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.group.dto;

import java.io.Serializable;
import java.util.List;

public class AdvertGroupDto implements Serializable{

	/**
	 * A fixed version id, so Java serialization does not derive one from the class shape.
	 */
	private static final long serialVersionUID = 2072995002066016947L;

	private Long key; //组id
	
	private String groupName; //组名
	
	/**
	 * Setters store these lists as given and getters return them, with no copy and no null check.
	 */
	private List<BindAdvertDto> ads;
	private List<GroupAccountDto> groupAccounts;

	public Long getKey() {
		return key;
	}

	public void setKey(Long key) {
		this.key = key;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public List<BindAdvertDto> getAds() {
		return ads;
	}

	public void setAds(List<BindAdvertDto> ads) {
		this.ads = ads;
	}

	public List<GroupAccountDto> getGroupAccounts() {
		return groupAccounts;
	}

	public void setGroupAccounts(List<GroupAccountDto> groupAccounts) {
		this.groupAccounts = groupAccounts;
	}
}
