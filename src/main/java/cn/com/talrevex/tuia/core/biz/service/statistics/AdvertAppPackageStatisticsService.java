/*
 * Declares one lookup that returns app orientation rows for a single advert over a number of days.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertOrientationAppDto;

import java.util.List;

/**
 * 追投单汇总表实时指标服务层
 */
public interface AdvertAppPackageStatisticsService  {


    /**
     * Both parameters are primitives, so callers cannot pass null for the advert id or the day
     * count.
     */
    List<AdvertOrientationAppDto> batchQueryAdvertAppPackageData(long advertId, int days);
}
