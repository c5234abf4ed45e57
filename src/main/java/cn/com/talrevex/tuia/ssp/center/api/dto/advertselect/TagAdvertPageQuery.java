/*
 * Query object that adds a media advert strategy id, a tag code and a lastEdit date to the fields
 * of BaseQueryDto, so a query can target one tag under one strategy.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.advertselect;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;

import java.util.Date;

/**
 * 类简述：
 * 〈查询对象〉
 */
public class TagAdvertPageQuery extends BaseQueryDto {

    private static final long serialVersionUID = 6837243096990195730L;

    /**
     * 媒体广告策略ID
     */
    private  Long slotStrategyId;
    /**
     * 标签code
     */
    private  String tagCode;

    private Date lastEdit;


    public Long getSlotStrategyId() {
        return slotStrategyId;
    }

    public void setSlotStrategyId(Long slotStrategyId) {
        this.slotStrategyId = slotStrategyId;
    }

    public String getTagCode() {
        return tagCode;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }

    /**
     * The getter returns the stored Date object itself, so a caller that mutates it also changes
     * this query's value.
     */
    public Date getLastEdit() {
        return lastEdit;
    }

    public void setLastEdit(Date lastEdit) {
        this.lastEdit = lastEdit;
    }
}
