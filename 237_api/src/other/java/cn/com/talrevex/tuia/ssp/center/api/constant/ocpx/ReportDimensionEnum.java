/*
 * Enumerates report dimensions, each with an integer code and a Chinese description; the codes run
 * 1 to 4 in declaration order, and the enum has no lookup by code.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.ocpx;

public enum ReportDimensionEnum {

    GLOBAL(1,"全局维度"),
    RESOURCE(2,"资源维度"),
    ADVERT(3,"广告计划维度"),
    CONCOMITANT_ECHO(4,"非目标伴随回传"),
    ;

    private Integer reportDimension;

    private String desc;

    private ReportDimensionEnum(Integer reportDimension, String desc) {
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
