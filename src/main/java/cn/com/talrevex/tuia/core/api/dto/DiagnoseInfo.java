/*
 * Holds one diagnosis message: an Integer diagnoseType code with the exception description, the
 * suggestion and the operation as text. It is serializable and printed by reflection in toString.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class DiagnoseInfo implements Serializable {

    private static final long serialVersionUID = -1586388029941957109L;

    /**
     * Nothing here ties this code to the DiagnoseDataInfo constants; any Integer, or null, is
     * accepted.
     */
    private Integer diagnoseType;

    private String exceptionDesc;

    private String diagnoseSuggest;

    private String diagnoseOperate;

    public Integer getDiagnoseType() {
        return diagnoseType;
    }

    public void setDiagnoseType(Integer diagnoseType) {
        this.diagnoseType = diagnoseType;
    }

    public String getExceptionDesc() {
        return exceptionDesc;
    }

    public void setExceptionDesc(String exceptionDesc) {
        this.exceptionDesc = exceptionDesc;
    }

    public String getDiagnoseSuggest() {
        return diagnoseSuggest;
    }

    public void setDiagnoseSuggest(String diagnoseSuggest) {
        this.diagnoseSuggest = diagnoseSuggest;
    }

    public String getDiagnoseOperate() {
        return diagnoseOperate;
    }

    public void setDiagnoseOperate(String diagnoseOperate) {
        this.diagnoseOperate = diagnoseOperate;
    }

    @Override
    public String toString() {
        // Prints the four instance fields by reflection; the static serialVersionUID is left out.
        return ToStringBuilder.reflectionToString(this);
    }

}
