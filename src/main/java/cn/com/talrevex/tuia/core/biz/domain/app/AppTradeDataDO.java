/*
 * Holds one day's figures for an app, splitting spend, effective page views, effective clicks and
 * plain clicks into an app side and a trade side. It extends no base class and does not implement
 * Serializable, so it carries its own id and its own creation and modification timestamps. All
 * members are plain stored values, with no arithmetic between the app and trade columns.
 */
package cn.com.talrevex.tuia.core.biz.domain.app;

import java.util.Date;

/**
 * Totals across the two sides, such as appConsume plus tradeConsume, are not kept here. Callers
 * must add them and check for null first, since every counter is a boxed Long.
 */
public class AppTradeDataDO {

    private Long id;

    /**
     * 日期
     */
    private Date curDate;

    /**
     * 应用id
     */
    private Long appId;

    /**
     * 新订单
     */
    private String newTrade;

    /**
     * 应用消耗
     */
    private Long appConsume;

    /**
     * 交易消耗
     */
    private Long tradeConsume;

    /**
     * 应用有效pv
     */
    private Long appEffectPv;

    /**
     * 应用有效click
     */
    private Long appEffectClick;

    /**
     * 交易有效pv
     */
    private Long tradeEffectPv;

    /**
     * 交易有效click
     */
    private Long tradeEffectClick;

    /**
     * 应用点击
     */
    private Long appClickCount;

    /**
     * 交易点击
     */
    private Long tradeClickCount;

    /**
     * 记录创建时间
     */
    private Date gmtCreate;

    /**
     * 记录修改时间
     */
    private Date gmtModified;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    /**
     * newTrade is the only String among the figures, so it is returned exactly as stored and
     * cannot be summed with the Long columns without parsing.
     */
    public String getNewTrade() {
        return newTrade;
    }

    public void setNewTrade(String newTrade) {
        this.newTrade = newTrade;
    }

    public Long getAppConsume() {
        return appConsume;
    }

    public void setAppConsume(Long appConsume) {
        this.appConsume = appConsume;
    }

    public Long getTradeConsume() {
        return tradeConsume;
    }

    public void setTradeConsume(Long tradeConsume) {
        this.tradeConsume = tradeConsume;
    }

    public Long getAppEffectPv() {
        return appEffectPv;
    }

    public void setAppEffectPv(Long appEffectPv) {
        this.appEffectPv = appEffectPv;
    }

    public Long getAppEffectClick() {
        return appEffectClick;
    }

    public void setAppEffectClick(Long appEffectClick) {
        this.appEffectClick = appEffectClick;
    }

    public Long getTradeEffectPv() {
        return tradeEffectPv;
    }

    public void setTradeEffectPv(Long tradeEffectPv) {
        this.tradeEffectPv = tradeEffectPv;
    }

    public Long getTradeEffectClick() {
        return tradeEffectClick;
    }

    public void setTradeEffectClick(Long tradeEffectClick) {
        this.tradeEffectClick = tradeEffectClick;
    }

    public Long getAppClickCount() {
        return appClickCount;
    }

    public void setAppClickCount(Long appClickCount) {
        this.appClickCount = appClickCount;
    }

    public Long getTradeClickCount() {
        return tradeClickCount;
    }

    public void setTradeClickCount(Long tradeClickCount) {
        this.tradeClickCount = tradeClickCount;
    }

    /**
     * gmtCreate and gmtModified have ordinary setters, and nothing in this class fills them in
     * automatically. As with curDate, the stored Date is the caller's own instance.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
