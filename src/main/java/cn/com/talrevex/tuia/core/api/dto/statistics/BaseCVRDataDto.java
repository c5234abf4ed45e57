/*
 * Holds a date together with an effective click count and an effective PV count; no rate is
 * computed from them here.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import java.util.Date;

public class BaseCVRDataDto extends BaseDto {

    private static final long serialVersionUID = 4782703458942542984L;

    private Date curDate;

    private Long effectClick;

    private Long effectPv;

    /**
     * The setter keeps the caller's Date object, so mutating it afterwards changes this record's
     * date.
     */
    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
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
}
