/*
 * Serializable response carrying two sets: the codes of selected tags and the ids of selected
 * adverts. Setters keep the caller's set as given and getters return it, so either may be null
 * until set.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert;

import java.io.Serializable;
import java.util.Set;

public class AdvertAndTagSelectedRsp implements Serializable {

	private static final long serialVersionUID = 4327034486981752420L;

	private Set<String> selectedTagCodes;
	private Set<Long> selectedAdvertIds;

	public Set<String> getSelectedTagCodes() {
		return selectedTagCodes;
	}

	public void setSelectedTagCodes(Set<String> selectedTagCodes) {
		this.selectedTagCodes = selectedTagCodes;
	}

	public Set<Long> getSelectedAdvertIds() {
		return selectedAdvertIds;
	}

	public void setSelectedAdvertIds(Set<Long> selectedAdvertIds) {
		this.selectedAdvertIds = selectedAdvertIds;
	}
}
