package cn.com.talrevex.tuia.core.biz.dao.finance;

import cn.com.talrevex.tuia.core.biz.domain.finance.AccountNewMainTypeFinanceDO;
import cn.com.talrevex.tuia.core.biz.qo.finance.AccountNewMainTypeFinanceQuery;

import java.util.List;

/**
 * Balance and cash back rate are kept per account and per effective main type.
 */
public interface AccountNewMainTypeFinanceDAO {

    List<AccountNewMainTypeFinanceDO> selectByAccountIds(List<Long> accountIds);

    List<AccountNewMainTypeFinanceDO> selectByCondition(AccountNewMainTypeFinanceQuery accountNewMainTypeFinanceQuery);

    int insert(AccountNewMainTypeFinanceDO accountNewMainTypeFinanceDO);

    int updateAccountNewMainTypeBalance(Long accountId, Integer effectMainType, Long balance);

    int updateAccountNewMainTypeCashBackRate(Long accountId, Integer effectMainType, Long cashBackRate);

}
