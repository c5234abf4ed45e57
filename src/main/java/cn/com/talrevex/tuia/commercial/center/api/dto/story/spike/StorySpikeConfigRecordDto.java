/*
 * Serializable grouping of published spike configuration records under one app, named by id and
 * display name. Each record is a StorySpikeConfigRecordDetailDto.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.spike;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 秒杀配置发布记录
 */
public class StorySpikeConfigRecordDto implements Serializable {

    private static final long serialVersionUID = 1901628845149093462L;

    /**
     * appId
     */
    private Long appId;

    private String appName;

    /**
     * Declared package-private rather than private, so classes in this package can read or replace
     * the list without the accessors.
     */
    List<StorySpikeConfigRecordDetailDto> detailList;

    public Long getAppId() {
        return appId;
    }

    public void setAppId( Long appId ) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName( String appName ) {
        this.appName = appName;
    }

    /**
     * Returns the held list itself, or null when unset.
     */
    public List<StorySpikeConfigRecordDetailDto> getDetailList() {
        return detailList;
    }

    public void setDetailList( List<StorySpikeConfigRecordDetailDto> detailList ) {
        this.detailList = detailList;
    }

    @Override
    public String toString() {
        return "StorySpikeConfigRecordDto{" +
                "appId=" + appId +
                ", appName='" + appName + '\'' +
                ", detailList=" + detailList +
                '}';
    }
}
