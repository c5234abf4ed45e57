/*
 * Holds one row of a daily account report: the media, app and slot the row belongs to, the report
 * date, and counters for exposures, clicks, launches, consumption and ad requests. It is a plain
 * serializable bean that callers fill through setters and read through getters, and nothing here
 * derives one counter from another. Every field is a wrapper type, so an unset value reads back as
 * null, and unboxing it into a primitive throws NullPointerException.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <p>
 * 账户日报表
 * </p>
 */
public class AccountDayReportDto implements Serializable {
    /**
     * Fixed serial version; changing it makes instances serialized earlier fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 3266371532640694635L;

    /**
     * Row identifier, kept separate from the media, app and slot IDs below.
     */
    private Long id;
    /**
     * 媒体ID
     */
    private Long mediaId;
    /**
     * 应用或频道ID
     */
    private Long appId;
    /**
     * 广告位ID
     */
    private Long slotId;
    /**
     * 有效曝光
     */
    private Integer exposureCount;
    /**
     * 点击
     */
    private Integer clickCount;
    /**
     * 广告发射
     */
    private Integer launchCount;
    /**
     * 有效点击
     */
    private Integer efClickCount;
    /**
     * 有效点击UV
     */
    private Integer clickCountUv;
    /**
     * 总消耗
     */
    private Long consumeTotal;
    /**
     * 有效消耗
     */
    private Long exConsumeTotal;
    /**
     * 广告消耗
     */
    private Long adConsume;
    /**
     * 报表日期
     */
    private Date curDate;
    /**
     * 活动曝光
     */
    private Long actExposeCount;
    /**
     * 活动点击
     */
    private Long actClickCount;
    /**
     * sdk端独立用户数
     */
    private Long sdkUv;
    /**
     * 广告请求数
     */
    private Long advertRequestCount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    /**
     * The exposure, click, launch, effective-click and click-UV counters are Integer, so each
     * holds at most 2,147,483,647, while the activity, SDK UV and request counters are Long.
     */
    public Integer getExposureCount() {
        return exposureCount;
    }

    public void setExposureCount(Integer exposureCount) {
        this.exposureCount = exposureCount;
    }

    public Integer getClickCount() {
        return clickCount;
    }

    public void setClickCount(Integer clickCount) {
        this.clickCount = clickCount;
    }

    public Integer getLaunchCount() {
        return launchCount;
    }

    public void setLaunchCount(Integer launchCount) {
        this.launchCount = launchCount;
    }

    public Integer getEfClickCount() {
        return efClickCount;
    }

    public void setEfClickCount(Integer efClickCount) {
        this.efClickCount = efClickCount;
    }

    /**
     * Consumption values are Long integers with no unit fixed here, and the class does not relate
     * total, effective and ad consumption to each other.
     */
    public Long getConsumeTotal() {
        return consumeTotal;
    }

    public void setConsumeTotal(Long consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this row's report
     * date.
     */
    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Integer getClickCountUv() {
        return clickCountUv;
    }

    public void setClickCountUv(Integer clickCountUv) {
        this.clickCountUv = clickCountUv;
    }

    public Long getExConsumeTotal() {
        return exConsumeTotal;
    }

    public void setExConsumeTotal(Long exConsumeTotal) {
        this.exConsumeTotal = exConsumeTotal;
    }

    public Long getAdConsume() {
        return adConsume;
    }

    public void setAdConsume(Long adConsume) {
        this.adConsume = adConsume;
    }

    public Long getActExposeCount() {
        return actExposeCount;
    }

    public void setActExposeCount(Long actExposeCount) {
        this.actExposeCount = actExposeCount;
    }

    public Long getActClickCount() {
        return actClickCount;
    }

    public void setActClickCount(Long actClickCount) {
        this.actClickCount = actClickCount;
    }

    public Long getSdkUv() {
        return sdkUv;
    }

    public void setSdkUv(Long sdkUv) {
        this.sdkUv = sdkUv;
    }

    public Long getAdvertRequestCount() {
        return advertRequestCount;
    }

    public void setAdvertRequestCount(Long advertRequestCount) {
        this.advertRequestCount = advertRequestCount;
    }

    @Override
    public String toString() {
        // Uses the commons-lang 2 builder, which prints every non-static, non-transient field by
        // reflection and shows null counters as <null>.
        return ToStringBuilder.reflectionToString(this);
    }
}
