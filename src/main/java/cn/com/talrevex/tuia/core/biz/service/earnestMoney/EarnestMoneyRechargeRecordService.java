/*
 * Declares queries over earnest money recharge records, all driven by one
 * EarnestMoneyRechargeRecordQuery. They return a Long total, a list, an Integer count and a
 * Long-to-Long amount map. It also declares the insert of one record with a Boolean result.
 */
package cn.com.talrevex.tuia.core.biz.service.earnestMoney;

import cn.com.talrevex.tuia.core.biz.domain.earnestMoney.EarnestMoneyRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.qo.earnestMoney.EarnestMoneyRechargeRecordQuery;
import java.util.List;
import java.util.Map;

/**
 * Recharges of advertisers' earnest money.
 */
public interface EarnestMoneyRechargeRecordService {

    Long getTotalAmount(EarnestMoneyRechargeRecordQuery query);

    List<EarnestMoneyRechargeRecordDO> list(EarnestMoneyRechargeRecordQuery query);

    Boolean insert(EarnestMoneyRechargeRecordDO earnestMoneyRechargeRecordDO);

    Integer count(EarnestMoneyRechargeRecordQuery query);

    Map<Long, Long> getAmount(EarnestMoneyRechargeRecordQuery query);

}
