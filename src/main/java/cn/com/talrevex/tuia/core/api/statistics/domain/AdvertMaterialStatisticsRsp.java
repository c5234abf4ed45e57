/*
 * Adds no fields; every value comes from AdvertStatisticsData.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

/**
 * 广告素材统计数据
 */
public class AdvertMaterialStatisticsRsp extends AdvertStatisticsData {

    private static final long serialVersionUID = 32707505388894L;
}
