/*
 * Request parameters for a daily query over advert packages. Adds an export type, a list of
 * orientation package ids, one advertPackageId, a package name and a date to the paging and filter
 * fields inherited from FindListParamBaseDto.
 */
package cn.com.talrevex.tuia.core.api.dto.req.data;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ReqPackageAdvertDayDto extends FindListParamBaseDto {

    private static final long serialVersionUID = -8848962246172941800L;
    private Integer exportType;
    private List<Long> orientationPackageIds;
    private Long advertPackageId;
    private String orientPackageName;
    private Date curDate;

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public List<Long> getOrientationPackageIds() {
        return orientationPackageIds;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this request.
     */
    public void setOrientationPackageIds(List<Long> orientationPackageIds) {
        this.orientationPackageIds = orientationPackageIds;
    }

    public Integer getExportType() {
        return exportType;
    }

    public void setExportType(Integer exportType) {
        this.exportType = exportType;
    }

    public Long getAdvertPackageId() {
        return advertPackageId;
    }

    public void setAdvertPackageId(Long advertPackageId) {
        this.advertPackageId = advertPackageId;
    }

    public String getOrientPackageName() {
        return orientPackageName;
    }

    public void setOrientPackageName(String orientPackageName) {
        this.orientPackageName = orientPackageName;
    }

    @Override
    public String toString() {
        // Builds the text by reflection, so fields added later appear without editing this method.
        // Static and transient fields are left out, and inherited fields are included.
        return ToStringBuilder.reflectionToString(this);
    }
}
