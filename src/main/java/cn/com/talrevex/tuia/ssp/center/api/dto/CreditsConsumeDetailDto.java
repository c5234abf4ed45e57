/*
 * Holds the settings of one credits consumption task: a title, status and creator, then a
 * query-orders side and a report-orders side. Each side has a URL, an on/off switch, an hourly or
 * daily type and a time string, and the report side adds params and a remark. Three more switches
 * sit beside media, slot and activity id lists, and creditsConfigList holds media app configs.
 * Each accessor reads or writes its field directly with no validation.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

public class CreditsConsumeDetailDto  extends BaseDto implements Serializable {

    /**
     * Declared explicitly so Java serialization does not derive an id from the class shape;
     * changing it stops older serialized instances from being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 标题
     */
    private String title;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 创建者
     */
    private String creator;

    /**
     * 查询订单url
     */
    private String queryJobsUrl;

    /**
     * 查询订单开关，1开启，0关闭
     */
    private Integer queryJobsSwitch;

    /**
     * 查询订单类型:1：小时报；0：日报
     */
    private Integer queryJobsType;

    /**
     * 添加小时报的时间（查询）
     */
    private String queryJobsTime;

    /**
     * 上报订单url
     */
    private String reportJobsUrl;

    /**
     * 上报订单开关，1开启，0关闭
     */
    private Integer reportJobsSwitch;

    /**
     * 1：小时报；0：日报
     */
    private Integer reportJobsType;

    /**
     * 添加小时报的时间（上报）
     */
    private String reportJobsTime;

    /**
     * 上报参数
     */
    private String reportJobsParam;

    /**
     * 备注信息
     */
    private String reportJobsRemark;

    /**
     * 媒体应用开关
     */
    private Integer mediaSwitch;

    /**
     * 广告位开关
     */
    private Integer slotSwitch;

    /**
     * 活动开关
     */
    private Integer activitySwitch;

    /**
     * 媒体应用列表
     */
    private List<CreditsConfigDto> creditsConfigList;

    /**
     * 媒体id
     */
    private List<Long> mediaList;

    /**
     * 广告位id
     */
    private List<Long> slotList;

    /**
     * 活动id
     */
    private List<Long> activityList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getQueryJobsUrl() {
        return queryJobsUrl;
    }

    public void setQueryJobsUrl(String queryJobsUrl) {
        this.queryJobsUrl = queryJobsUrl;
    }

    /**
     * Per the field doc, 1 means on and 0 off, but nothing here rejects other values or null.
     */
    public Integer getQueryJobsSwitch() {
        return queryJobsSwitch;
    }

    public void setQueryJobsSwitch(Integer queryJobsSwitch) {
        this.queryJobsSwitch = queryJobsSwitch;
    }

    /**
     * Per the field doc, 1 means hourly and 0 daily; queryJobsTime is kept apart and not checked
     * against it.
     */
    public Integer getQueryJobsType() {
        return queryJobsType;
    }

    public void setQueryJobsType(Integer queryJobsType) {
        this.queryJobsType = queryJobsType;
    }

    public String getReportJobsUrl() {
        return reportJobsUrl;
    }

    public void setReportJobsUrl(String reportJobsUrl) {
        this.reportJobsUrl = reportJobsUrl;
    }

    public Integer getReportJobsSwitch() {
        return reportJobsSwitch;
    }

    public void setReportJobsSwitch(Integer reportJobsSwitch) {
        this.reportJobsSwitch = reportJobsSwitch;
    }

    /**
     * Uses the same 1 hourly, 0 daily encoding as queryJobsType, but the two types are set
     * independently.
     */
    public Integer getReportJobsType() {
        return reportJobsType;
    }

    public void setReportJobsType(Integer reportJobsType) {
        this.reportJobsType = reportJobsType;
    }

    public String getReportJobsParam() {
        return reportJobsParam;
    }

    public void setReportJobsParam(String reportJobsParam) {
        this.reportJobsParam = reportJobsParam;
    }

    public String getReportJobsRemark() {
        return reportJobsRemark;
    }

    public void setReportJobsRemark(String reportJobsRemark) {
        this.reportJobsRemark = reportJobsRemark;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this object.
     */
    public List<CreditsConfigDto> getCreditsConfigList() {
        return creditsConfigList;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setCreditsConfigList(List<CreditsConfigDto> creditsConfigList) {
        this.creditsConfigList = creditsConfigList;
    }

    /**
     * The media, slot and activity switches have no defaults, so an unset one reads as null rather
     * than 0.
     */
    public Integer getMediaSwitch() {
        return mediaSwitch;
    }

    public void setMediaSwitch(Integer mediaSwitch) {
        this.mediaSwitch = mediaSwitch;
    }

    public Integer getSlotSwitch() {
        return slotSwitch;
    }

    public void setSlotSwitch(Integer slotSwitch) {
        this.slotSwitch = slotSwitch;
    }

    public Integer getActivitySwitch() {
        return activitySwitch;
    }

    public void setActivitySwitch(Integer activitySwitch) {
        this.activitySwitch = activitySwitch;
    }

    /**
     * Stored as a plain string; nothing here parses it as a time.
     */
    public String getQueryJobsTime() {
        return queryJobsTime;
    }

    public void setQueryJobsTime(String queryJobsTime) {
        this.queryJobsTime = queryJobsTime;
    }

    public String getReportJobsTime() {
        return reportJobsTime;
    }

    public void setReportJobsTime(String reportJobsTime) {
        this.reportJobsTime = reportJobsTime;
    }

    /**
     * Each id list is independent of its switch; turning a switch off here does not clear its
     * list.
     */
    public List<Long> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<Long> mediaList) {
        this.mediaList = mediaList;
    }

    public List<Long> getSlotList() {
        return slotList;
    }

    public void setSlotList(List<Long> slotList) {
        this.slotList = slotList;
    }

    public List<Long> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<Long> activityList) {
        this.activityList = activityList;
    }
}
