/*
 * A plain serializable record with public accessors. The fixed serialVersionUID keeps its
 * serialized form readable across builds as long as the fields stay compatible.
 */
package cn.com.talrevex.tuia.core.biz.vo.app;

import java.io.Serializable;
import java.util.Date;

/**
 * An advert found unqualified in a new app's test on a day, with the advert's new trade.
 */
public class NewAppNotTestAdvertVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long appId;

    /**
     * The getter and setter pass the same mutable Date object, so changing that Date after calling
     * the setter also changes this record.
     */
    private Date curDate;

    private String newTrade;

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

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public String getNewTrade() {
        return newTrade;
    }

    public void setNewTrade(String newTrade) {
        this.newTrade = newTrade;
    }
}
