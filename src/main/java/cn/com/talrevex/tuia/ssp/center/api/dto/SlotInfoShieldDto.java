/*
 * Describes one blocking rule of an ad slot as a type code plus its configuration text, both
 * stored without checks.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 广告位屏蔽类
 * 
 *
 */
public class SlotInfoShieldDto implements Serializable {

	private static final long serialVersionUID = -6317826864675855242L;

	private Integer type; // 屏蔽类型

	private String shieldContent; // 屏蔽配置

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getShieldContent() {
		return shieldContent;
	}

	public void setShieldContent(String shieldContent) {
		this.shieldContent = shieldContent;
	}

	@Override
	public String toString() {
		// Uses the older commons-lang ToStringBuilder; static fields such as serialVersionUID are
		// left out of the reflected text.
		return ToStringBuilder.reflectionToString(this);
	}

}
