/*
 * Declares a lookup of total flow balance per account and company owner.
 */
package cn.com.talrevex.tuia.dao.account;

public interface AccountNewMainTypeFinanceDAO {


    /**
     * 查询流水总余额
     */
    Long getBalanceByAccountIdAndMainType(Long accountId, Integer companyOwner);

}
