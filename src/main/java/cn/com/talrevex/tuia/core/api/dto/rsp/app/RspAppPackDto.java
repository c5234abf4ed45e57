/*
 * Response describing one app package: its id, name and description, app counts, a report
 * reference, update and validation status, a regular rule with its flag, an operate type and the
 * list of its apps. It is a plain holder; no count here is computed from appList.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.app;

import java.io.Serializable;
import java.util.List;

public class RspAppPackDto implements Serializable {

    private static final long serialVersionUID = -4733653871243256534L;

    /**
     * No field has a default, so every one reads null until set.
     */
    private Long id;
    private String name;
    private String description;
    /**
     * appCount and unableCount are set separately, and nothing keeps them in step with
     * appList.size().
     */
    private Integer appCount;
    private Integer unableCount;

    private String reportRef;
    private Integer updateStatus;
    /**
     * appRegular and hasRegular are set independently, so hasRegular can be true while appRegular
     * is null.
     */
    private String appRegular;
    private Boolean hasRegular;
    private Integer validateStatus;
    /**
     * Integer here, while AppPkgUpdateDto carries operateType as a String.
     */
    private Integer operateType;

    /**
     * RspAppSimpleInfoDto is not imported, so it lives in this same package.
     */
    private List<RspAppSimpleInfoDto> appList;

    public String getReportRef() {
        return reportRef;
    }

    public void setReportRef(String reportRef) {
        this.reportRef = reportRef;
    }

    public Integer getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(Integer updateStatus) {
        this.updateStatus = updateStatus;
    }

    public List<RspAppSimpleInfoDto> getAppList() {
        return appList;
    }

    /**
     * Stores the caller's list itself rather than a copy, and getAppList returns that same
     * reference.
     */
    public void setAppList(List<RspAppSimpleInfoDto> appList) {
        this.appList = appList;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getAppCount() {
        return appCount;
    }

    public void setAppCount(Integer appCount) {
        this.appCount = appCount;
    }

    public Integer getUnableCount() {
        return unableCount;
    }

    public void setUnableCount(Integer unableCount) {
        this.unableCount = unableCount;
    }

    public String getAppRegular() {
        return appRegular;
    }

    public void setAppRegular(String appRegular) {
        this.appRegular = appRegular;
    }

    public Boolean getHasRegular() {
        return hasRegular;
    }

    public void setHasRegular(Boolean hasRegular) {
        this.hasRegular = hasRegular;
    }

    public Integer getValidateStatus() {
        return validateStatus;
    }

    public void setValidateStatus(Integer validateStatus) {
        this.validateStatus = validateStatus;
    }

    public Integer getOperateType() {
        return operateType;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }
}
