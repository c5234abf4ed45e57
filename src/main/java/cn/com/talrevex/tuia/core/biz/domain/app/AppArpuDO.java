/*
 * Records an ARPU figure for one app id as a BaseDO subclass; arpu is a nullable Double, so an
 * unset value reads back as null, not 0.0.
 */
package cn.com.talrevex.tuia.core.biz.domain.app;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AppArpuDO extends BaseDO {
    /** 媒体 */
    private Long appId;
    /** arpu */
    private Double arpu;

    public Long getAppId()
    {
        return appId;
    }

    public void setAppId(Long appId)
    {
        this.appId = appId;
    }

    public Double getArpu()
    {
        return arpu;
    }

    public void setArpu(Double arpu) {
        this.arpu = arpu;
    }
}
