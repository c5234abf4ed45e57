package cn.com.talrevex.tuia.core.biz.dao.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.AgentInvoiceStatisticsData;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountRechargeRecordQuery;
import cn.com.talrevex.tuia.core.biz.qo.finance.InvoiceStatisticsDataQuery;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Data access for account recharge records. list and count take the same query object, so one
 * filter can give both a page of rows and its total.
 */
public interface AccountRechargeRecordDAO {

    /**
     * 保存更改记录
     * @param accountRechargeRecordDO
     * @return
     */
    int insert(AccountRechargeRecordDO accountRechargeRecordDO);

    /**
     * 根据冲正记录id更新
     * @param accountRechargeRecordDO
     * @return
     */
    int updateByConsumerCorrectionId(AccountRechargeRecordDO accountRechargeRecordDO);

    /**
     * 充值回退查询
     * @param accountRechargeRecordQuery
     * @return
     */
    List<AccountRechargeRecordDO> list(AccountRechargeRecordQuery accountRechargeRecordQuery);

    /**
     * 计数
     * @param accountRechargeRecordQuery
     * @return
     */
    int count(AccountRechargeRecordQuery accountRechargeRecordQuery);

    /**
     * 查指定之前的充值记录
     * @param fundsRemainLimitTime
     * @return
     */
    List<AccountRechargeRecordDO> selectMinTime(Date fundsRemainLimitTime);


    /**
     * Takes two date bounds and a type value. Both dates are passed in separately, and the names
     * begingDate and beforeDate are used as they stand.
     */
    List<AccountRechargeRecordDO> selectByDateAndType(Date begingDate, Date beforeDate, Integer type);

    /**
     * Takes a single lower time bound and returns one record per account, going by the method name
     * and its single date argument.
     */
    List<AccountRechargeRecordDO> selectMaxTimeGroupByAccount(Date firstTime);

    /**
     * Loads records by a list of ids. The caller decides how large the id list may be.
     */
    List<AccountRechargeRecordDO> selectByIds(List<Long> ids);


    /**
     * 查询指定范围内的返点 扣回 充值总和
     * @param query
     * @return
     */
    List<AgentInvoiceStatisticsData> sumAgentCashOutAmount(InvoiceStatisticsDataQuery query);

    /**
     * 更新充值名称 扣回：管家 充值：充值者
     * @param id
     * @param rechargeName
     * @return
     */
    Integer updateRechargeNameByRechargeId(Long id, String rechargeName);

    /**
     * 更新客户名称 扣回：不更新 充值 客户名称
     * @param id
     * @param name
     * @return
     */
    Integer updatePayeeNameByPayeeId(Long id, String name);

    /**
     * 根据充值人id分页查询充值名称
     * @param map
     * @return
     */
    List<AccountRechargeRecordDO> getPayeeRecord(Map<String, Object> map);

    /**
     *（根据记录id）更新 是否初始化余额
     * @param id
     * @return
     */
    Integer updateAccountRechargeBalanceTemp(Long id);

    /***
     * 检索需要初始化账户余额的充值信息
     * @return
     */
    List<AccountRechargeRecordDO> selectRechargeBalanceTemp();

    /**
     * 测试
     * @param accountId
     * @param startDay
     * @param endDay
     * @param mainType
     * @return
     */
    Long sumBackInTest(Long accountId, Date startDay, Date endDay, Integer mainType);

    /**
     * 测试
     * @param accountId
     * @param startDay
     * @param endDay
     * @param mainType
     * @return
     */
    Long sumBackOutTest(Long accountId, Date startDay, Date endDay, Integer mainType);

    /**
     * The records of the accounts made between the two times (yyyy-MM-dd HH:mm:ss).
     */
    List<AccountRechargeRecordDO> listAllPeriodRecords(String startTime, String endTime, List<Long> accountIds);
}
