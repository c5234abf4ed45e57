/*
 * Records one saved version of a skin, adding to BaseDto's fields: its type, its version number,
 * the user who made the change, and the modification time. The time is kept as an already
 * formatted String rather than a Date, so callers format and parse it themselves.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import cn.com.talrevex.tuia.adx.center.api.common.BaseDto;

public class HistoryVersionDto extends BaseDto {

	private static final long serialVersionUID = 4927177308232082392L;

	private String skinType;
	private Integer version;
	
	private String optionUser;
	
	private String gmtModified;

	public String getSkinType() {
		return skinType;
	}

	public void setSkinType(String skinType) {
		this.skinType = skinType;
	}

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public String getOptionUser() {
		return optionUser;
	}

	public void setOptionUser(String optionUser) {
		this.optionUser = optionUser;
	}

	public String getGmtModified() {
		return gmtModified;
	}

	public void setGmtModified(String gmtModified) {
		this.gmtModified = gmtModified;
	}
}
