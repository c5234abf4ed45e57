/*
 * Declares two summary queries over advertiser finance records, one for consumption and one for
 * balance, both driven by the same statistics query object.
 */
package cn.com.talrevex.tuia.core.biz.bo.finance;

import cn.com.talrevex.tuia.core.biz.domain.finance.BalanceRecordSummaryData;
import cn.com.talrevex.tuia.core.biz.domain.finance.ConsumeRecordSummaryData;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountFinanceStatisticsQuery;

/**
 * 广告主财务统计信息数据层
 */
public interface AccountFinanceRecordBO {



    ConsumeRecordSummaryData selectConsumeRecordSummaryData(AccountFinanceStatisticsQuery query);

    BalanceRecordSummaryData selectBalanceRecordSummaryData(AccountFinanceStatisticsQuery query);


}
