/*
 * Pairs a material id with a day on top of BaseDO, through plain getters and setters that store
 * each value as given.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import java.util.Date;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class MaterialDiagnosticMergeOutDO extends BaseDO {

    private Long materialId;

    /**
     * The setter keeps the caller's Date object itself, so a later change to that object shows
     * here as well.
     */
    private Date curDate;

    public Long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }
}
