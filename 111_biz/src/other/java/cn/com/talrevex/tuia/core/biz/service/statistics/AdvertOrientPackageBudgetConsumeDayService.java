/*
 * Declares reads over the daily budget-consumption records of advert orient packages, plus one
 * update keyed by advert and package id.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageBudgetConsumeDayDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * C端点击包出价调整消耗曲线Service
 */
public interface AdvertOrientPackageBudgetConsumeDayService {

    /**
     * Takes the same request type as the paged query, so one request can serve for both the total
     * and a page.
     */
    public Integer selectOrientPackageBudgetConsumeDayAmount(ReqAdvertOrientPackageDataDto reqDto) throws TuiaCoreException;

    public List<AdvertOrientPackageBudgetConsumeDayDO> selectOrientPackageBudgetConsumeDayByPage(ReqAdvertOrientPackageDataDto reqDto) throws TuiaCoreException ;

    public List<AdvertOrientPackageBudgetConsumeDayDO> selectBudgetConsumeDayByAdvertPackageId(ReqAdvertOrientPackageDataDto reqDto) throws TuiaCoreException ;

    /**
     * Gets its target only from an advert id and a package id; the Integer it returns is its only
     * report of the outcome.
     */
    public Integer updateAdvertOrientPackageBudgetConsumeDay(Long advertId, Long packageId)throws TuiaCoreException;
}
