/*
 * Reads and writes earnest money recharge records through EarnestMoneyRechargeRecordDao. The two
 * amount methods both sum amountAfterRecharge over the rows that getAmount returns for a query:
 * one gives a single total, the other a total per account.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.earnestMoney;

import cn.com.talrevex.tuia.core.biz.dao.earnestMoney.EarnestMoneyRechargeRecordDao;
import cn.com.talrevex.tuia.core.biz.domain.earnestMoney.EarnestMoneyRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.qo.earnestMoney.EarnestMoneyRechargeRecordQuery;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.earnestMoney.EarnestMoneyRechargeRecordService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EarnestMoneyRechargeRecordServiceImpl extends BaseService implements EarnestMoneyRechargeRecordService {

    @Autowired
    private EarnestMoneyRechargeRecordDao earnestMoneyRechargeRecordDao;

    /**
     * Sums across all returned rows; no rows gives 0, and rows of 100 and 250 give 350.
     */
    @Override
    public Long getTotalAmount(EarnestMoneyRechargeRecordQuery query) {
        return earnestMoneyRechargeRecordDao.getAmount(query).stream().mapToLong(EarnestMoneyRechargeRecordDO::getAmountAfterRecharge).sum();
    }

    @Override
    public List<EarnestMoneyRechargeRecordDO> list(EarnestMoneyRechargeRecordQuery query) {
        return earnestMoneyRechargeRecordDao.list(query);
    }

    /**
     * True only when the DAO reports exactly one inserted row.
     */
    @Override
    public Boolean insert(EarnestMoneyRechargeRecordDO earnestMoneyRechargeRecordDO) {
        return earnestMoneyRechargeRecordDao.insert(earnestMoneyRechargeRecordDO) == 1;
    }

    @Override
    public Integer count(EarnestMoneyRechargeRecordQuery query) {
        return earnestMoneyRechargeRecordDao.count(query);
    }

    /**
     * Groups rows by accountId and sums each group, so account 7 with 100 and 50 plus account 9
     * with 30 gives {7=150, 9=30}; accounts without rows get no key.
     */
    @Override
    public Map<Long, Long> getAmount(EarnestMoneyRechargeRecordQuery query) {
        List<EarnestMoneyRechargeRecordDO> earnestMoneyRechargeRecordDOS = earnestMoneyRechargeRecordDao.getAmount(query);
        return earnestMoneyRechargeRecordDOS.stream()
                .collect(Collectors.groupingBy(EarnestMoneyRechargeRecordDO::getAccountId,
                        Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().mapToLong(EarnestMoneyRechargeRecordDO::getAmountAfterRecharge).sum())));
    }
}
