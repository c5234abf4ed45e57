/*
 * Adds no fields; it takes its date range and paging from ByDateQueryReq.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

/**
 * 广告素材统计数据查询参数
 */
public class GetAdvertMaterialStatisticsReq extends ByDateQueryReq {

    private static final long serialVersionUID = 11420805842084L;
}
