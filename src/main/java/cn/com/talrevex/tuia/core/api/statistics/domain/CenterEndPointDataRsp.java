/*
 * Adds no fields; every value comes from AdvertStatisticsData.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

/**
 * 落地页维度统计数据
 */
public class CenterEndPointDataRsp extends AdvertStatisticsData {

    private static final long serialVersionUID = 30448104741498L;
}
