/*
 * Lists the dimensions along which ocpx material reports are grouped, each pairing an integer id
 * from 1 to 7 with a Chinese label; only getters are offered, with no lookup by id.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.ocpx;

/**
 * ocpx材料上报维度枚举
 */
public enum ReportDimensionEnum {

    GLOBAL(1, "全局维度"),

    RESOURCE(2, "资源维度"),

    ADVERT(3, "广告计划维度"),

    CONCOMITANT_ECHO(4, "非目标伴随回传"),

    PROVINCE(5, "省份维度"),

    DCVR(6, "模型分层维度"),

    PROVINCE_CARRIER(7, "省份运营商维度");


    /**
     * Ids are distinct and rise in declaration order, so each one names a single dimension.
     */
    private Integer reportDimension;

    private String desc;

    ReportDimensionEnum(Integer reportDimension, String desc) {
        this.reportDimension = reportDimension;
        this.desc = desc;
    }

    public Integer getReportDimension() {
        return this.reportDimension;
    }

    public String getDesc() {
        return this.desc;
    }
}
