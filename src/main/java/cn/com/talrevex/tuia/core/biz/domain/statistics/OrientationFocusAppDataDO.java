/*
 * Holds one app's exposure, click, effect and consume figures as a row on top of BaseDO. Plain
 * getters and setters store each boxed value as given, so any figure that has not been set stays
 * null.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * A focused media app's data under an orientation package (table tb_orientation_focus_app_data).
 */
public class OrientationFocusAppDataDO extends BaseDO {

    /**
     * A fixed serialVersionUID keeps serialized rows readable after fields are added, as long as
     * the layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Identifies the app these figures belong to, separately from BaseDO's own id.
     */
    private Long appId;

    /**
     * The counts are independent Longs; no ratio or total is derived from them here.
     */
    private Long exposureCount;

    private Long effectClick;

    private Long effectPv;

    /**
     * Kept as a whole Long and never rounded or scaled in this class.
     */
    private Long consumeTotal;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getExposureCount() {
        return exposureCount;
    }

    public void setExposureCount(Long exposureCount) {
        this.exposureCount = exposureCount;
    }

    public Long getEffectClick() {
        return effectClick;
    }

    public void setEffectClick(Long effectClick) {
        this.effectClick = effectClick;
    }

    public Long getEffectPv() {
        return effectPv;
    }

    public void setEffectPv(Long effectPv) {
        this.effectPv = effectPv;
    }

    public Long getConsumeTotal() {
        return consumeTotal;
    }

    public void setConsumeTotal(Long consumeTotal) {
        this.consumeTotal = consumeTotal;
    }
}
