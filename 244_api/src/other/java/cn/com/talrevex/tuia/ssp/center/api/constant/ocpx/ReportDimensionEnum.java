/*
 * Enumerates three report dimensions, each pairing an Integer code from 1 to 3 with a Chinese
 * description. A code is resolved to its constant by scanning values().
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.ocpx;

public enum ReportDimensionEnum {
    GLOBAL(1,"全局维度"),
    RESOURCE(2,"资源维度"),
    ADVERT(3,"广告计划维度");

    private Integer reportDimension;
    private String desc;

    ReportDimensionEnum(Integer reportDimension, String desc) {
        this.reportDimension = reportDimension;
        this.desc = desc;
    }

    public Integer getReportDimension() {
        return reportDimension;
    }

    public String getDesc() {
        return desc;
    }
}
