/*
 * BaseDO bean that records an advert id and an app id on a curDate, with plain getters and
 * setters.
 */
package cn.com.talrevex.tuia.core.biz.domain.app;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import java.util.Date;

/**
 * An advert that is not tested on new apps (table tb_new_app_not_test_advert).
 */
public class NewAppNotTestAdvertDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    /**
     * Both ids are boxed and may be null; nothing here checks them.
     */
    private Long advertId;

    private Long appId;

    private Date curDate;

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

    /**
     * Returns the stored Date itself, so changing it changes this row too.
     */
    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }
}
