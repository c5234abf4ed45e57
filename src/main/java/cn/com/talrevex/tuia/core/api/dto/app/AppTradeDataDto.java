/*
 * Holds one app's daily totals next to the matching sums for its trade: consumption, effective PV,
 * effective clicks and click count, each as an app figure paired with a trade figure, plus a row
 * id and create and modify times. It stores values only. No share or ratio is kept, so a reader
 * divides the pairs itself; for example, appConsume 200 over tradeConsume 1000 gives a share of
 * 0.2.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

import java.io.Serializable;
import java.util.Date;

/**
 * No equals, hashCode or toString is overridden, so instances compare by identity and print only
 * the class name and hash code.
 */
public class AppTradeDataDto implements Serializable{

    private static final long serialVersionUID = 2687162482075338337L;

    private Long id;               //   主键
    private Date curDate;          //   统计日期
    private Long appId;             //  媒体id
    /**
     * newTrade has no comment or format rule here; it is stored as any String, including null.
     */
    private String newTrade;
    /**
     * All counts are boxed Long, so a missing value is null rather than 0, and dividing by a trade
     * sum needs a check for null and for zero first.
     */
    private Long appConsume;       //   媒体消耗
    private Long tradeConsume;     //   行业消耗总和
    private Long appEffectPv;      //   媒体有效pv
    private Long appEffectClick;   //   媒体有效点击
    private Long tradeEffectPv;    //   行业有效pv总和
    private Long tradeEffectClick; //   行业有效点击总和
    private Long appClickCount;    //   媒体点击量
    private Long tradeClickCount;  //   行业点击量总和
    /**
     * id and the two timestamps are plain fields; nothing in this class fills them in.
     */
    private Date gmtCreate;        //   创建时间
    private Date gmtModified;      //   修改时间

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
