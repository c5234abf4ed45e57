/*
 * Declares reads and one update over per-day budget consumption of advert orientation packages.
 * Every method declares the checked TuiaCoreException, so callers must catch or rethrow it. The
 * count, paged list and per-package summary all take the same ReqAdvertOrientPackageDataDto, so
 * one request object can drive both the total and a page of a paginated listing.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageBudgetConsumeDayDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * The read methods take a request DTO, but the update takes only advert and package IDs and
 * reports its result as an Integer.
 */
public interface AdvertOrientPackageBudgetConsumeDayDao {

    /**
     * @Description: 广告定向包预算消耗分天列表总量
     * @param reqAdvertOrientPackageDataDto
     * @return java.lang.Integer
     */
    Integer selectOrientPackageBudgetConsumeDayAmount(ReqAdvertOrientPackageDataDto reqAdvertOrientPackageDataDto)throws TuiaCoreException;

    /**
     * @Description: 广告定向包指定时间范围内预算消耗分天列表(分页)
     * @param reqAdvertOrientPackageDataDto
     * @return java.util.List<cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageBudgetConsumeDayDO>
     */
    List<AdvertOrientPackageBudgetConsumeDayDO> selectOrientPackageBudgetConsumeDayByPage(ReqAdvertOrientPackageDataDto reqAdvertOrientPackageDataDto)throws TuiaCoreException;

    /**
     * @Description: 指定广告投放定向包一段时间预算消耗汇总
     * @param reqAdvertOrientPackageDataDto
     * @return java.util.List<cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageBudgetConsumeDayDO>
     */
    List<AdvertOrientPackageBudgetConsumeDayDO> selectBudgetConsumeDayByAdvertPackageId(ReqAdvertOrientPackageDataDto reqAdvertOrientPackageDataDto)throws TuiaCoreException;

    /**
     * @Description: 修改广告定向包预算消耗分天
     * @param advertId
     * @param packageId
     * @return java.lang.Integer
     */
    Integer updateAdvertOrientPackageBudgetConsumeDay(Long advertId,Long packageId)throws TuiaCoreException;
}
