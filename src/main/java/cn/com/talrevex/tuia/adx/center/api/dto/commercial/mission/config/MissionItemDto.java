/*
 * Describes one mission entry as plain serializable data: an item id, a show day, display text and
 * picture, a precondition value, and the condition and prize objects it refers to. It nests inside
 * NormalMissionDto and also sits directly in the day and series mission lists of both config
 * types.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.mission.config;

import cn.com.talrevex.tuia.adx.center.api.dto.commercial.mission.MissionCondition;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.mission.MissionPrize;

import java.io.Serializable;

public class MissionItemDto implements Serializable {

    private static final long serialVersionUID = 762160545154327282L;

    private Long itemId;

    private Integer showDay;

    private String picUrl;

    private String prizeDesc;

    private String desc;

    /**
     * Stored as a Long and passed through unchanged; nothing in this type reads or validates it.
     */
    private Long precondition;

    /**
     * Condition and prize are held by reference, and the getters return those same instances, so
     * changes made through them change this item.
     */
    private MissionCondition condition;

    private MissionPrize prize;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Integer getShowDay() {
        return showDay;
    }

    public void setShowDay(Integer showDay) {
        this.showDay = showDay;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPrizeDesc() {
        return prizeDesc;
    }

    public void setPrizeDesc(String prizeDesc) {
        this.prizeDesc = prizeDesc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Long getPrecondition() {
        return precondition;
    }

    public void setPrecondition(Long precondition) {
        this.precondition = precondition;
    }

    public MissionCondition getCondition() {
        return condition;
    }

    public void setCondition(MissionCondition condition) {
        this.condition = condition;
    }

    public MissionPrize getPrize() {
        return prize;
    }

    public void setPrize(MissionPrize prize) {
        this.prize = prize;
    }
}
