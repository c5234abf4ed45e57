/*
 * Adds no fields, so its requests carry only the inherited paging values.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

/**
 * 代理商开票统计数据分页查询参数; 统计时间段由服务端确定
 */
public class InvoiceStatisticsDataReq extends BaseQueryReq {

    private static final long serialVersionUID = 20625052335794L;
}
