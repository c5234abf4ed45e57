/*
 * Holds one material's two diagnostic results as text, beside the material id, through plain
 * getters and setters with no checks.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class MaterialDiagnosticMergeOutHlDO extends BaseDO {

    /**
     * Both diagnostic results are Strings, so this class does no rate arithmetic or range checks;
     * each value is kept exactly as set.
     */
    private String diagnosticResultCtr;

    private String diagnosticResultCvr;


    /**
     * Boxed, so it stays null until set; nothing here ties it to BaseDO's own id.
     */
    private Long materialId;

    public String getDiagnosticResultCtr() {
        return diagnosticResultCtr;
    }

    public void setDiagnosticResultCtr(String diagnosticResultCtr) {
        this.diagnosticResultCtr = diagnosticResultCtr;
    }

    public String getDiagnosticResultCvr() {
        return diagnosticResultCvr;
    }

    public void setDiagnosticResultCvr(String diagnosticResultCvr) {
        this.diagnosticResultCvr = diagnosticResultCvr;
    }

    public Long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }
}
