/*
 * Declares the daily statistics reads for orientation packages, all taking one request object and
 * able to throw TuiaCoreException. One method returns a count and the other three return lists of
 * per-day records.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageStatisticsPerDayDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertOrientPackageStatisticsDayDao {
	/**
	 * Returns an Integer count built from the same request type that the paged list query below
	 * takes.
	 */
	public Integer selectOrientPackageStatisticsDayAmount(ReqAdvertOrientPackageDataDto req) throws TuiaCoreException;

	public List<AdvertOrientPackageStatisticsPerDayDO> selectOrientPackageStatisticsDayByPage(ReqAdvertOrientPackageDataDto req) throws TuiaCoreException;

	public List<AdvertOrientPackageStatisticsPerDayDO> selectStatisticsDayByAdvertPackageId(ReqAdvertOrientPackageDataDto req) throws TuiaCoreException;

	public List<AdvertOrientPackageStatisticsPerDayDO> selectStatisticsDayByAdvertId(ReqAdvertOrientPackageDataDto req) throws TuiaCoreException;
}
