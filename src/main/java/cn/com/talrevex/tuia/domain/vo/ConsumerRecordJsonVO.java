/*
 * Serializable bean of one consumer record's repeat launch type, resource tag and several Integer
 * and Long ids, read and written through plain accessors. Only getResourceTag alters what it
 * returns, replacing a blank tag with a shared constant.
 */
package cn.com.talrevex.tuia.domain.vo;

import cn.com.talrevex.tuia.domain.dataobject.AdvertRepeatLunchConfigDO;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

public class ConsumerRecordJsonVO implements Serializable{

	/**
	 * A fixed serial version keeps serialized copies readable across compatible field changes.
	 */
	private static final long serialVersionUID = -710856237442513734L;

	private Integer repeatLunchType;
	
	private String resourceTag;
	
	private Integer tat;
	
	private Integer adt;
	
	private Long randomServiceTag;
	
	private Long slotId;
	
	private Long tmaId;
	
	private Long dspId;

	public Integer getAdt() {
		return adt;
	}

	public void setAdt(Integer adt) {
		this.adt = adt;
	}

	public Integer getTat() {
		return tat;
	}

	public void setTat(Integer tat) {
		this.tat = tat;
	}

	public String getResourceTag() {
		// StringUtils.isBlank covers null, empty and whitespace-only text, so both null and "  "
		// read back as AdvertRepeatLunchConfigDO.BLANK_SOURCE_ID, while the field keeps whatever
		// was set.
		return StringUtils.isBlank(resourceTag) ? AdvertRepeatLunchConfigDO.BLANK_SOURCE_ID : resourceTag;
	}

	public void setResourceTag(String resourceTag) {
		this.resourceTag = resourceTag;
	}

	public Integer getRepeatLunchType() {
		return repeatLunchType;
	}

	public void setRepeatLunchType(Integer repeatLunchType) {
		this.repeatLunchType = repeatLunchType;
	}

	public Long getRandomServiceTag() {
		return randomServiceTag;
	}

	public void setRandomServiceTag(Long randomServiceTag) {
		this.randomServiceTag = randomServiceTag;
	}

	public Long getSlotId() {
		return slotId;
	}

	public void setSlotId(Long slotId) {
		this.slotId = slotId;
	}

	public Long getTmaId() {
		return tmaId;
	}

	public void setTmaId(Long tmaId) {
		this.tmaId = tmaId;
	}

	public Long getDspId() {
		return dspId;
	}

	public void setDspId(Long dspId) {
		this.dspId = dspId;
	}

}
