/*
 * BaseDO bean for an app id recommended under a newTrade string on a curDate, with plain getters
 * and setters.
 */
package cn.com.talrevex.tuia.core.biz.domain.app;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import java.util.Date;

/**
 * A new app recommended for a trade on a day (table tb_newapp_trade_recommend_app).
 */
public class NewappTradeRecommendAppDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long appId;

    /**
     * Free text rather than a code; this class does not check or normalise it.
     */
    private String newTrade;

    private Date curDate;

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

    /**
     * Returns the stored Date itself, so a caller that changes it changes this record.
     */
    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }
}
