/*
 * Describes one ad slot entry: an id, a source code, a slot type, whether it belongs to the
 * monitoring group, and its percentage share. Every field is boxed and null until set. Nothing
 * here checks that the source is one of the listed codes or that the shares add up.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

/**
 * @desc 金币广告位数据
 */
public class SlotPercentDto implements Serializable{

	private static final long serialVersionUID = 1221734943166589016L;

	private Long id;

	/**
	 * 广告位来源,1源生,2tanx
	 */
	private Integer slotSource;

    /**
     * 金币等广告位分类
     */
    private Integer slotType;
    /**
     * 是否为广告监测组,true:广告监测组 false:不在广告监测组
     */
    private Boolean priority;
	/**
	 * 不同源生广告位占比（来源+金币）
	 */
	private Integer slotPercent;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getSlotSource() {
		return slotSource;
	}

	public void setSlotSource(Integer slotSource) {
		this.slotSource = slotSource;
	}

	public Integer getSlotType() {
		return slotType;
	}

	public void setSlotType(Integer slotType) {
		this.slotType = slotType;
	}

	public Boolean getPriority() {
		return priority;
	}

	public void setPriority(Boolean priority) {
		this.priority = priority;
	}

	public Integer getSlotPercent() {
		return slotPercent;
	}

	/**
	 * Stored as an Integer; nothing here bounds it to a percentage range.
	 */
	public void setSlotPercent(Integer slotPercent) {
		this.slotPercent = slotPercent;
	}
}
