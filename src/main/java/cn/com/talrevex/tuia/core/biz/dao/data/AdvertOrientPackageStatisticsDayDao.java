/*
 * Declares per-day statistics reads for advert orientation packages; all four take
 * ReqAdvertOrientPackageDataDto and declare TuiaCoreException. The count and the paged list pair
 * up, so one request can supply both the total and a page of a paginated listing, in the same way
 * as the budget consumption DAO.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageStatisticsPerDayDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertOrientPackageStatisticsDayDao {

    /**
     * @Description: 广告定向包统计分天列表总量
     * @param reqAdvertOrientPackageDataDto
     * @return java.lang.Integer
     */
    Integer selectOrientPackageStatisticsDayAmount(ReqAdvertOrientPackageDataDto reqAdvertOrientPackageDataDto)throws TuiaCoreException;

    /**
     * @Description: 广告定向包指定时间范围内统计分天列表(分页)
     * @param reqAdvertOrientPackageDataDto
     * @return java.util.List<cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageStatisticsPerDayDO>
     */
    List<AdvertOrientPackageStatisticsPerDayDO> selectOrientPackageStatisticsDayByPage(ReqAdvertOrientPackageDataDto reqAdvertOrientPackageDataDto)throws TuiaCoreException;

    /**
     * @Description: 指定广告投放定向包一段时间统计汇总
     * @param reqAdvertOrientPackageDataDto
     * @return java.util.List<cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageStatisticsPerDayDO>
     */
    List<AdvertOrientPackageStatisticsPerDayDO> selectStatisticsDayByAdvertPackageId(ReqAdvertOrientPackageDataDto reqAdvertOrientPackageDataDto)throws TuiaCoreException;

	/**
	 * Takes the same request type as selectStatisticsDayByAdvertPackageId but is named for lookup
	 * by advert ID alone. Interface methods are public anyway, so the modifier here changes
	 * nothing.
	 */
	public List<AdvertOrientPackageStatisticsPerDayDO> selectStatisticsDayByAdvertId(ReqAdvertOrientPackageDataDto req) throws TuiaCoreException;
}
