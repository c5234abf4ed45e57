package cn.com.talrevex.tuia.core.biz.service.advertiser;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.finance.AccountNewMainTypeFinanceDTO;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

/**
 * Account finance reads and writes. Most update methods return a boxed Boolean, so using the
 * result directly in a condition unboxes it, and a null result would throw NullPointerException.
 */
public interface AccountFinanceService {

    boolean insert(AccountFinanceDto accountFinanceDto) throws TuiaCoreException;

    /**
     * Both arguments are Long, so swapping the account id and the daily budget still compiles.
     */
    boolean updateAccountBudgetPerDay(Long aid, Long budgetPerDay) throws TuiaCoreException;

    /**
     * Same Long, Long shape as the budget update. The argument order is account id first, then
     * balance.
     */
    boolean updateAccountFinanceByAccountId(Long aid, Long balance) throws TuiaCoreException;

    /**
     * 根据accountId更新 欢乐购 虚拟金额
     * @param aid accountId
     * @param balance balance
     * @return
     */
    boolean updateAccountHoergosFinanceByAccountId(Long aid, Long balance);



    /**
     * Declares the checked TuiaCoreException, unlike getByAccountId, which returns the DO form
     * without it.
     */
    AccountFinanceDto selectByAccountId(Long accountId) throws TuiaCoreException;

    /**
     * A Map holds at most one value per Long key, so duplicate ids in the input cannot produce
     * duplicate entries.
     */
    Map<Long, AccountFinanceDto> selectFinanceMap(List<Long> accountIds) throws TuiaCoreException;

    /**
     * Paged list paired with selectFinanceAmount. Pass the same req and accountIds to both so the
     * page matches its total.
     */
    List<AccountFinanceDto> selectFinanceList(ReqPageQueryAccount req, List<Long> accountIds) throws TuiaCoreException;

    /**
     * The count is a primitive int, so it can never be null.
     */
    int selectFinanceAmount(ReqPageQueryAccount req, List<Long> accountIds) throws TuiaCoreException;

    /**
     * Returns an Integer, not the Boolean used by the sibling updates. Treat it as a count rather
     * than a flag.
     */
    Integer updateAccountFinance(AccountFinanceDto accountFinance) throws TuiaCoreException;

    /**
     * 更新账户返利率
     * @param aid aid
     * @param cashBackRate 返利率
     * @return true
     */
    Boolean updateAccountCashBackRate(Long aid, Long cashBackRate);


    /**
     * 更新欢乐购账户返利率
     * @param aid aid
     * @param cashBackRate 返利率
     * @return
     */
    Boolean updateAccountHoergosCashBackRate(Long aid, Long cashBackRate);

    /**
     * 查询账户余额
     * @param accountIds accountIds
     * @return list
     */
    List<AccountFinanceDto> listByAccountIds(List<Long> accountIds);


    /**
     * 根据accountId更新余额和返利率
     * @param aid
     * @param balance
     * @param cashBackRate
     * @return
     */
    Boolean updateBalanceAndCashBackRate(Long aid,Long balance,Long cashBackRate);

    /**
     * 根据accountId更新欢乐购余额和返利率
     * @param aid
     * @param balance
     * @param cashBackRate
     * @return
     */
    Boolean updateHoergosBalanceAndCashBackRate(Long aid,Long balance,Long cashBackRate);

    /**
     * 根据accountId获取
     * @param aid
     * @return
     */
    AccountFinanceDO getByAccountId(Long aid);

    /**
     * 根据accountId获取
     * @param aid
     * @return
     */
    AccountFinanceDO getByAccountIdForUpdate(Long aid);



    /**
     * 查询所有账户
     * @return list
     */
    List<AccountFinanceDO> getAll();


    /**
     * 查询指定主分类、指定账户ID的列表
     * @param accountIds 账户ID列表
     * @return 账户新版类型金额
     */
    List<AccountNewMainTypeFinanceDTO> listAllByAccountIdsAndMainType(List<Long> accountIds,Integer mainTypeList);


    /**
     * 查询多个ID的主分类余额
     * @param accountIds
     * @return
     */
    List<AccountNewMainTypeFinanceDTO> listAllMainTypBalanceByAccountIds(List<Long> accountIds);

    /**
     * 查询单个ID的主分类余额
     * @param aid
     * @return
     */
    List<AccountNewMainTypeFinanceDTO> getAllMainTypBalanceByAccountId(Long aid);

    /**
     * 查询指定账户ID的指定主分类的比例、余额
     * @param aid
     * @param mainType
     * @return
     */
    AccountNewMainTypeFinanceDTO getAccountFinanceByMainType(Long aid, Integer mainType);

    /**
     * 更新余额
     * @param aid
     * @param balance
     * @return
     */
    Boolean updateMainTypeBalance(Long aid, Long balance , Integer mainType);

    /**
     * 更新返现比例
     * @param aid
     * @param cashBackRate
     * @return
     */
    Boolean updateMainTypeCashBackRate(Long aid, Long cashBackRate , Integer mainType);


    /**
     * 获取账户总余额(根据主类型)
     * @param account Account
     * @return balance
     */
    Long fetchTotalBalanceByAccountIdAndMainStatus(AccountDto account);


    /**
     * 查询主类型余额
     * @param aid aid
     * @param mainType mainType
     * @return Long
     */
    Long fetchAccountMainTypBalance(Long aid,Integer mainType);

    /**
     * 获取余额
     * @param aid
     * @param mainType
     * @return
     */
    Long getAllBalanceByAccountIdOrMainTypeNull(Long aid, Integer mainType);


    /**
     * 获取所有的钱包余额
     * @return
     */
    List<AccountNewMainTypeFinanceDTO> listAllBalanceByAccountIdOrMainTypeNull(List<Long> accountIdList,Integer mainType);


    /**
     * 获取当前主分类
     * @param account
     * @return
     */
    Integer getCurentMainType(AccountDto account);



    /**
     * Returns a boxed Boolean. Unboxing it in an if statement would throw NullPointerException if
     * the result were null.
     */
    Boolean isBalanceAdvertFeeEnough(AccountDto account, Long advertFee);


    /**
     * Takes whole AccountDto objects, not ids, so callers must load the accounts first.
     */
    List<AccountNewMainTypeFinanceDTO> listBatchBalancesByMainStatus(List<AccountDto> accountDtoList);
}
