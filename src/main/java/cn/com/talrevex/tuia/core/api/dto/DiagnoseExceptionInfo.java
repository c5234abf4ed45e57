/*
 * Groups the DiagnoseDataInfo readings for one advertId and orientPkgId, tagged with a version
 * string. It is Serializable, so its list must hold serializable elements, and DiagnoseDataInfo is
 * one.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class DiagnoseExceptionInfo implements Serializable {

    private static final long serialVersionUID = -6176388139715003730L;

    private Long advertId;

    private Long orientPkgId;

    /**
     * The setter stores the given list and the getter returns that same object, so changes made
     * through either alter this instance; it stays null until set.
     */
    private List<DiagnoseDataInfo> diagnoseDataInfos;

    private String version;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getOrientPkgId() {
        return orientPkgId;
    }

    public void setOrientPkgId(Long orientPkgId) {
        this.orientPkgId = orientPkgId;
    }

    public List<DiagnoseDataInfo> getDiagnoseDataInfos() {
        return diagnoseDataInfos;
    }

    public void setDiagnoseDataInfos(List<DiagnoseDataInfo> diagnoseDataInfos) {
        this.diagnoseDataInfos = diagnoseDataInfos;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
