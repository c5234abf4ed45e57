package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.AccountFinanceDO;
import cn.com.talrevex.tuia.exception.TuiaException;

/**
 * mainType uses the codes listed below: 1 cash, 2 directed coupon balance, 3 general coupon
 * balance.
 */
public  interface AccountFinanceService {
    /**
     * 查询主类型下的余额
     * @param accountFinance
     * @param mainType  主类型  1-现金 2-定向券余额 3-通用券余额
     * @return
     * @throws TuiaException
     */
    Long fetchAccountMainTypBalance(AccountFinanceDO accountFinance, Integer mainType)throws TuiaException;

}
