/*
 * Exposes daily budget consumption of advert orient packages by handing each call straight to
 * AdvertOrientPackageBudgetConsumeDayDao. The request DTO reaches the DAO unconverted and results
 * come back unchanged, so all filtering, paging and update logic lives in the DAO's queries.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertOrientPackageBudgetConsumeDayDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageBudgetConsumeDayDO;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertOrientPackageBudgetConsumeDayService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertOrientPackageBudgetConsumeDayServiceImpl implements AdvertOrientPackageBudgetConsumeDayService {

    @Autowired
    private AdvertOrientPackageBudgetConsumeDayDao advertOrientPackageBudgetConsumeDayDao;
    /**
     * Takes the same ReqAdvertOrientPackageDataDto as the paged and per-package reads, so one
     * request object can drive all three.
     */
    @Override
    public Integer selectOrientPackageBudgetConsumeDayAmount(ReqAdvertOrientPackageDataDto req)
            throws TuiaCoreException {
        return advertOrientPackageBudgetConsumeDayDao.selectOrientPackageBudgetConsumeDayAmount(req);
    }

    @Override
    public List<AdvertOrientPackageBudgetConsumeDayDO> selectOrientPackageBudgetConsumeDayByPage(ReqAdvertOrientPackageDataDto req)
            throws TuiaCoreException {
        return advertOrientPackageBudgetConsumeDayDao.selectOrientPackageBudgetConsumeDayByPage(req);
    }

    @Override
    public List<AdvertOrientPackageBudgetConsumeDayDO> selectBudgetConsumeDayByAdvertPackageId(ReqAdvertOrientPackageDataDto req)
            throws TuiaCoreException {
        return advertOrientPackageBudgetConsumeDayDao.selectBudgetConsumeDayByAdvertPackageId(req);
    }

    /**
     * Arguments reach the DAO in the same order, budget first and orientPackageId second; both are
     * Long, so swapping them at a call site still compiles.
     */
    @Override
    public Integer updateAdvertOrientPackageBudgetConsumeDay(Long budget, Long orientPackageId)
            throws TuiaCoreException {
        return advertOrientPackageBudgetConsumeDayDao.updateAdvertOrientPackageBudgetConsumeDay(budget,orientPackageId);
    }
}
