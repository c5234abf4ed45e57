/*
 * BaseDO bean that pairs an advert id with an app id, both boxed and nullable, stored as given
 * through plain getters and setters.
 */
package cn.com.talrevex.tuia.core.biz.domain.app;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AppWhiteDataDO extends BaseDO {

    private Long advertId;

    private Long appId;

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
}
