/*
 * Declares earnest money records addressed by account id and effective main type: listing them for
 * several accounts, and getting, inserting or updating one amount.
 */
package cn.com.talrevex.tuia.core.biz.service.earnestMoney;

import cn.com.talrevex.tuia.core.biz.domain.earnestMoney.EarnestMoneyDO;
import java.util.List;

/**
 * Advertisers' earnest money.
 */
public interface EarnestMoneyService {

    List<EarnestMoneyDO> listByAccountIds(List<Long> accountIds);

    Boolean update(Long accountId, Long amount, Integer effectiveMainType);

    int insert(Long accountId, Long amount, Integer effectiveMainType);

    EarnestMoneyDO get(Long accountId, Integer effectiveMainType);

}
