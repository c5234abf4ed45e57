/*
 * Enumerates report dimensions, each pairing an integer code from 1 to 6 with a Chinese
 * description, exposed through getters.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.ocpx;

/**
 * 上报维度
 */
public enum ReportDimensionEnum {
    GLOBAL(1,"全局维度"),
    RESOURCE(2,"资源维度"),
    ADVERT(3,"广告计划维度"),
    CONCOMITANT_ECHO(4,"非目标伴随回传"),
    PROVINCE(5, "省份维度"),
    DCVR(6,"模型分层维度"),
    ;
    /**
     * Integer code; each constant has a distinct value, numbered 1 through 6 in declaration order.
     */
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
