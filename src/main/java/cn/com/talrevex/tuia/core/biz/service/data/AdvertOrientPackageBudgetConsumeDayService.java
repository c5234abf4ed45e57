/*
 * Declares the queries over per-day budget consumption of orient packages: a count and a paged
 * list that take the same request filter, a list selected by advert package id, and an update that
 * takes a consumption value and a package id.
 */
package cn.com.talrevex.tuia.core.biz.service.data;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageBudgetConsumeDayDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertOrientPackageBudgetConsumeDayService {

    Integer selectOrientPackageBudgetConsumeDayAmount(ReqAdvertOrientPackageDataDto reqDto)throws TuiaCoreException;

    List<AdvertOrientPackageBudgetConsumeDayDO> selectOrientPackageBudgetConsumeDayByPage(ReqAdvertOrientPackageDataDto reqDto)throws TuiaCoreException;

    List<AdvertOrientPackageBudgetConsumeDayDO> selectBudgetConsumeDayByAdvertPackageId(ReqAdvertOrientPackageDataDto reqDto)throws TuiaCoreException;

    Integer updateAdvertOrientPackageBudgetConsumeDay(Long packageConsume,Long advertPackageId) throws TuiaCoreException;

}
