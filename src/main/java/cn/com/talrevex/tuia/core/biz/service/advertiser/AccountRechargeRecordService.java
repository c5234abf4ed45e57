/*
 * Declares the recharge record operations. generate assembles a record object from bank, balance
 * and operator details, and insert writes it. list, count and selectSummaryData all take
 * AccountRechargeRecordQuery, so a page, its total and its summary can share one filter.
 */
package cn.com.talrevex.tuia.core.biz.service.advertiser;

import cn.com.talrevex.tuia.core.api.dto.finance.RechargeRecordSummaryDataDto;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountRechargeRecordQuery;

import java.util.Date;
import java.util.List;

public interface AccountRechargeRecordService {

    /**
     * The caller supplies both the old and the new balance, along with the operator id and an id.
     */
    AccountRechargeRecordDO generate(Long advertiserId, Long agentId, String bankOrderNo, String name, String bankCardNo, String accountBankName,
									 Integer cashOutStatus, Integer balanceChangeType,
									 Integer accountType, String paymentMethod, Long oldBalance,
									 Long newBalance, Long operatorId, Long id);

    int insert(AccountRechargeRecordDO accountRechargeRecord);

    int updateByConsumerCorrectionId(AccountRechargeRecordDO account);

    /**
     * 根据条件查询充值记录
     *
     * @param query
     * @return
     */
    List<AccountRechargeRecordDO> list(AccountRechargeRecordQuery query);

    /**
     * 根据条件查询数量
     * @param query
     * @return
     */
    int count(AccountRechargeRecordQuery query);

    /**
     * 充值记录查询
     * @param query
     * @return
     */
    RechargeRecordSummaryDataDto selectSummaryData(AccountRechargeRecordQuery query);

    /**
     * Both this and getMaxTime take only a date and return a list. getFarthestTime takes a
     * creation time and getMaxTime takes a last time.
     */
    List<AccountRechargeRecordDO> getFarthestTime(Date createTime);

    List<AccountRechargeRecordDO> getMaxTime(Date lastTime);

    /**
     * id 查询记录
     * @return
     */
    List<AccountRechargeRecordDO> selectByIds(List<Long> ids);
}
