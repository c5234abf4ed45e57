/*
 * Describes one media app for display: its id, name, trade tag and status description, plus the
 * list of its ad slots as SlotBaseDto items. It only stores values; nothing is derived or
 * validated.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.util.List;

/**
 * @description: 媒体信息
 */
public class AppBaseDto {
    /**
     * 媒体id
     */
    private Long appId;
    /**
     * 媒体名称
     */
    private String appName;
    /**
     * 媒体行业标签
     */
    private String appTradeTag;
    /**
     * 媒体状态描述
     */
    private String appStatusDesc;
    /**
     * 媒体下的广告位
     */
    private List<SlotBaseDto> appSlotList;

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

    public String getAppTradeTag() {
        return appTradeTag;
    }

    public void setAppTradeTag(String appTradeTag) {
        this.appTradeTag = appTradeTag;
    }

    public String getAppStatusDesc() {
        return appStatusDesc;
    }

    public void setAppStatusDesc(String appStatusDesc) {
        this.appStatusDesc = appStatusDesc;
    }

    /**
     * Returns the same list reference passed to setAppSlotList, not a copy, and null if the setter
     * was never called.
     */
    public List<SlotBaseDto> getAppSlotList() {
        return appSlotList;
    }

    public void setAppSlotList(List<SlotBaseDto> appSlotList) {
        this.appSlotList = appSlotList;
    }
}
