/*
 * Declares reads of daily orient-package bid-adjustment statistics, all taking
 * ReqAdvertOrientPackageDataDto: a count, a paged list, and a list for an advert's package.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageStatisticsPerDayDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * C端点击包出价调整日数据Service
 */
public interface AdvertOrientPackageStatisticsDayService {

    /**
     * 查询点击包出价调整日数据数量
     * @param reqDto
     * @return
     */
    public Integer selectOrientPackageStatisticsDayAmount(ReqAdvertOrientPackageDataDto reqDto) throws TuiaCoreException;

    /**
     * 点击包出价调整日数据
     * @param reqDto
     * @return
     */
    public List<AdvertOrientPackageStatisticsPerDayDO> selectOrientPackageStatisticsDayByPage(ReqAdvertOrientPackageDataDto reqDto) throws TuiaCoreException ;

    /**
     * Uses the same request type and the same AdvertOrientPackageStatisticsPerDayDO row type as
     * the paged list above.
     */
    public List<AdvertOrientPackageStatisticsPerDayDO> selectStatisticsDayByAdvertPackageId(ReqAdvertOrientPackageDataDto reqDto) throws TuiaCoreException ;
}
