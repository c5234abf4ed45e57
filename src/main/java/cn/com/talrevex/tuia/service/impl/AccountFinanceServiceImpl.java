/*
 * Returns an account's balance for one company owner code. HZ_TUIA_TYPE reads the balance field
 * and HOERGOS_TUIA_TYPE reads the hoergos balance. Any other code is looked up through the DAO by
 * account id and main type.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.dao.account.AccountNewMainTypeFinanceDAO;
import cn.com.talrevex.tuia.domain.dataobject.AccountFinanceDO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.AccountFinanceService;
import cn.com.tuia.advert.enums.AccountMainTypeEnum;

import java.util.Objects;
import java.util.Optional;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class AccountFinanceServiceImpl  implements AccountFinanceService {

    @Resource
    private AccountNewMainTypeFinanceDAO accountNewMainTypeFinanceDAO;

    @Override
    public Long fetchAccountMainTypBalance(AccountFinanceDO accountFinanceDO, Integer companyOwner) throws TuiaException{
        // A null record or owner code yields 0 without consulting the record or the DAO.
        Long balance = 0L;
        if(Objects.isNull(accountFinanceDO) || Objects.isNull(companyOwner)){
            return balance;
        }

        if(AccountMainTypeEnum.HZ_TUIA_TYPE.getCode().equals(companyOwner)){
            // A null balance field is reported as 0.
            balance = Optional.ofNullable(accountFinanceDO).map(AccountFinanceDO::getBalance).orElse(0L);
        }else if(AccountMainTypeEnum.HOERGOS_TUIA_TYPE.getCode().equals(companyOwner)){
            balance = Optional.ofNullable(accountFinanceDO).map(AccountFinanceDO::getHoergosBalance).orElse(0L);
        }else{
            // Unlike the two field branches, the DAO's value is returned without any default to 0.
            balance = accountNewMainTypeFinanceDAO.getBalanceByAccountIdAndMainType(accountFinanceDO.getAccountId(), companyOwner);
        }
        return balance;
    }
}
