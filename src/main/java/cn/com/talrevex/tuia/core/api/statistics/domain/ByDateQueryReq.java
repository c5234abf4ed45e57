/*
 * Adds a start date, an end date and an export type to the paging fields. The dates stay strings,
 * so nothing here checks their format or that startDate comes before endDate.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

/**
 * 按日期区间的分页查询参数, 日期为 yyyy-MM-dd 字符串
 */
public class ByDateQueryReq extends BaseQueryReq {

    private static final long serialVersionUID = 2217966214157L;

    private String startDate;
    private String endDate;
    /**
     * A raw Integer code with no enum in this class; null when not set.
     */
    private Integer exportType;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Integer getExportType() {
        return exportType;
    }

    public void setExportType(Integer exportType) {
        this.exportType = exportType;
    }
}
