/*
 * Keeps earnest money amounts per account and effectiveMainType by packing the arguments into an
 * EarnestMoneyDO or EarnestMoneyQuery and handing it to EarnestMoneyDao.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.earnestMoney;

import cn.com.talrevex.tuia.core.biz.dao.earnestMoney.EarnestMoneyDao;
import cn.com.talrevex.tuia.core.biz.domain.earnestMoney.EarnestMoneyDO;
import cn.com.talrevex.tuia.core.biz.qo.earnestMoney.EarnestMoneyQuery;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.earnestMoney.EarnestMoneyService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EarnestMoneyServiceImpl extends BaseService implements EarnestMoneyService {

    @Autowired
    private EarnestMoneyDao earnestMoneyDao;

    @Override
    public List<EarnestMoneyDO> listByAccountIds(List<Long> accountIds) {
        if (accountIds.isEmpty()) {
            return new ArrayList<>();
        }
        EarnestMoneyQuery earnestMoneyQuery = new EarnestMoneyQuery();
        earnestMoneyQuery.setAccountIds(accountIds);
        return earnestMoneyDao.list(earnestMoneyQuery);
    }

    /**
     * Sets account, amount and type on a fresh DO for updateAmount; the result is true only when
     * exactly one row changed, so zero or several rows give false.
     */
    @Override
    public Boolean update(Long accountId, Long amount, Integer effectiveMainType) {
        EarnestMoneyDO earnestMoneyDO = new EarnestMoneyDO();
        earnestMoneyDO.setAccountId(accountId);
        earnestMoneyDO.setAmount(amount);
        earnestMoneyDO.setEffectiveMainType(effectiveMainType);
        return earnestMoneyDao.updateAmount(earnestMoneyDO) == 1;
    }

    /**
     * Builds the same DO as update but returns the DAO's raw insert count instead of a Boolean.
     */
    @Override
    public int insert(Long accountId, Long amount, Integer effectiveMainType) {
        EarnestMoneyDO earnestMoneyDO = new EarnestMoneyDO();
        earnestMoneyDO.setAccountId(accountId);
        earnestMoneyDO.setAmount(amount);
        earnestMoneyDO.setEffectiveMainType(effectiveMainType);
        return earnestMoneyDao.insert(earnestMoneyDO);
    }

    /**
     * Looks up by both account id and effectiveMainType, leaving the query's accountIds list
     * unset.
     */
    @Override
    public EarnestMoneyDO get(Long accountId, Integer effectiveMainType) {
        EarnestMoneyQuery earnestMoneyQuery = new EarnestMoneyQuery();
        earnestMoneyQuery.setAccountId(accountId);
        earnestMoneyQuery.setEffectiveMainType(effectiveMainType);
        return earnestMoneyDao.get(earnestMoneyQuery);
    }
}
