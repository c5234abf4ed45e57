/*
 * Pairs an advert id with an app name in a plain bean over BaseDO with hand-written accessors, one
 * name per row.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * An app package (an app's download package name) an advert promotes (table tb_advert_package).
 */
public class AdvertPackageDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private String appName;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
