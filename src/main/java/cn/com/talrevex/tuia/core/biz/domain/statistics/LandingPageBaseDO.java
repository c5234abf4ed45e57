/*
 * Adds a single effect page-view count to BaseDO through a plain getter and setter, with no checks
 * on the value.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class LandingPageBaseDO extends BaseDO {

    private Long effectPv;

    public Long getEffectPv() {
        return effectPv;
    }

    public void setEffectPv(Long effectPv) {
        this.effectPv = effectPv;
    }
}
