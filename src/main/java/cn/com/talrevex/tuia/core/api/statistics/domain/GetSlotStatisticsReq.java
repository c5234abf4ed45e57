/*
 * Date-range paging request for slot data. It can filter by advert, by app id or app name, by a
 * blockId and tagId pair, and by a list of slot ids.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

import java.util.List;

/**
 * 广告位维度统计数据查询参数; blockId 与 tagId 同时给出时按媒体标签筛选
 */
public class GetSlotStatisticsReq extends ByDateQueryReq {

    private static final long serialVersionUID = 25187428506173L;

    private Long advertId;
    private Long appId;
    /**
     * A separate string filter next to appId; nothing here keeps the two consistent.
     */
    private String appName;
    /**
     * blockId is an Integer while tagId is a Long; set both or neither for the tag filter.
     */
    private Integer blockId;
    private Long tagId;
    /**
     * Stored by reference and null until set.
     */
    private List<Long> slotIds;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Integer getBlockId() {
        return blockId;
    }

    public void setBlockId(Integer blockId) {
        this.blockId = blockId;
    }

    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public List<Long> getSlotIds() {
        return slotIds;
    }

    public void setSlotIds(List<Long> slotIds) {
        this.slotIds = slotIds;
    }
}
