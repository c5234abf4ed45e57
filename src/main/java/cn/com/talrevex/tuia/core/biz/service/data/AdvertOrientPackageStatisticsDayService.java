/*
 * Declares the read side for per-day orient package statistics. A count and a paged list take the
 * same request DTO, so a caller can size pagination before fetching a page. A third query returns
 * the list selected by advert package id.
 */
package cn.com.talrevex.tuia.core.biz.service.data;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageStatisticsPerDayDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertOrientPackageStatisticsDayService {

    Integer selectOrientPackageStatisticsDayAmount(ReqAdvertOrientPackageDataDto reqDto)throws TuiaCoreException;

    List<AdvertOrientPackageStatisticsPerDayDO> selectOrientPackageStatisticsDayByPage(ReqAdvertOrientPackageDataDto reqDto)throws TuiaCoreException;

    List<AdvertOrientPackageStatisticsPerDayDO> selectStatisticsDayByAdvertPackageId(ReqAdvertOrientPackageDataDto reqDto)throws TuiaCoreException;

}
