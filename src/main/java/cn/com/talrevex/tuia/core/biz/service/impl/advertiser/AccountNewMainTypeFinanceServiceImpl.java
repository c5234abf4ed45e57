/*
 * Serves per-account finance records keyed by a new effective main type, converting between
 * DAO-layer DO objects and API DTOs with BeanUtils copies in both directions. Reads select by
 * account ids alone, or through a query built from the ids plus a main type. The single write
 * rejects a null DTO before copying and inserting it.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advertiser;

import cn.com.talrevex.tuia.core.api.dto.finance.AccountNewMainTypeFinanceDTO;
import cn.com.talrevex.tuia.core.biz.dao.finance.AccountNewMainTypeFinanceDAO;
import cn.com.talrevex.tuia.core.biz.domain.finance.AccountNewMainTypeFinanceDO;
import cn.com.talrevex.tuia.core.biz.qo.finance.AccountNewMainTypeFinanceQuery;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountNewMainTypeFinanceService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccountNewMainTypeFinanceServiceImpl implements AccountNewMainTypeFinanceService {

    @Autowired
    private AccountNewMainTypeFinanceDAO accountNewMainTypeFinanceDAO;


    @Override
    public List<AccountNewMainTypeFinanceDTO> selectByAccountIds(List<Long> accountIds) {
        List<AccountNewMainTypeFinanceDO> accountNewMainTypeFinanceDOS = accountNewMainTypeFinanceDAO
                .selectByAccountIds(accountIds);
        return BeanUtils.copyList(accountNewMainTypeFinanceDOS, AccountNewMainTypeFinanceDTO.class);
    }

    @Override
    public List<AccountNewMainTypeFinanceDTO> selectByAccountIdsAndMainType(List<Long> accountIds, Integer effectMainType) {
        // The effectMainType argument fills the query's newEffectiveMainType field, so rows are
        // filtered by that field together with the account ids.
        AccountNewMainTypeFinanceQuery query = AccountNewMainTypeFinanceQuery.builder()
                .accountIds(accountIds).newEffectiveMainType(effectMainType).build();
        List<AccountNewMainTypeFinanceDO> accountNewMainTypeFinanceDOS = accountNewMainTypeFinanceDAO
                .selectByCondition(query);
        return BeanUtils.copyList(accountNewMainTypeFinanceDOS, AccountNewMainTypeFinanceDTO.class);
    }

    @Override
    public Boolean insert(AccountNewMainTypeFinanceDTO accountNewMainTypeFinanceDTO) {
        // A null DTO returns false without touching the database; otherwise true means exactly one
        // row was inserted.
        if(Objects.isNull(accountNewMainTypeFinanceDTO)){
            return false;
        }
        return 1 == accountNewMainTypeFinanceDAO.insert(BeanUtils.copy(accountNewMainTypeFinanceDTO, AccountNewMainTypeFinanceDO.class));
    }
}
