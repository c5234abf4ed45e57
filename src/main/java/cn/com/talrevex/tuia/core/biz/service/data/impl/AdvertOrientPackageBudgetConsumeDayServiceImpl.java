/*
 * Spring service that implements the budget consumption queries by passing each argument straight
 * to AdvertOrientPackageBudgetConsumeDayDao, with no validation, mapping or caching in between.
 * Results reach the caller unchanged, null or empty ones included, and exceptions from the DAO
 * propagate.
 */
package cn.com.talrevex.tuia.core.biz.service.data.impl;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertOrientPackageBudgetConsumeDayDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageBudgetConsumeDayDO;
import cn.com.talrevex.tuia.core.biz.service.data.AdvertOrientPackageBudgetConsumeDayService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertOrientPackageBudgetConsumeDayServiceImpl implements AdvertOrientPackageBudgetConsumeDayService {

    /**
     * Injected by Spring at startup; every method here depends on it, and none of them checks it
     * for null.
     */
    @Autowired
    private AdvertOrientPackageBudgetConsumeDayDao advertOrientPackageBudgetConsumeDayDao;

    @Override
    public Integer selectOrientPackageBudgetConsumeDayAmount(ReqAdvertOrientPackageDataDto reqDto) throws TuiaCoreException {
        return advertOrientPackageBudgetConsumeDayDao.selectOrientPackageBudgetConsumeDayAmount(reqDto);
    }


    @Override
    public List<AdvertOrientPackageBudgetConsumeDayDO> selectOrientPackageBudgetConsumeDayByPage(ReqAdvertOrientPackageDataDto reqDto) throws TuiaCoreException {
        return advertOrientPackageBudgetConsumeDayDao.selectOrientPackageBudgetConsumeDayByPage(reqDto);
    }

    @Override
    public List<AdvertOrientPackageBudgetConsumeDayDO> selectBudgetConsumeDayByAdvertPackageId(ReqAdvertOrientPackageDataDto reqDto) throws TuiaCoreException {
        return advertOrientPackageBudgetConsumeDayDao.selectBudgetConsumeDayByAdvertPackageId(reqDto);
    }

    /**
     * The interface names these parameters packageConsume and advertPackageId; only their order
     * matters, and it is kept when both are handed to the DAO.
     */
    @Override
    public Integer updateAdvertOrientPackageBudgetConsumeDay(Long consumeDay, Long advertOrientPackageId) throws TuiaCoreException{
        return  advertOrientPackageBudgetConsumeDayDao.updateAdvertOrientPackageBudgetConsumeDay(consumeDay,advertOrientPackageId);
    }
}
