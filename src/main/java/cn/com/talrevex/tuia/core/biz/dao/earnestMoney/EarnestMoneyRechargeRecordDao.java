/*
 * Declares storage for earnest money recharge records. It offers insert, a paged list with a
 * matching count over the same query object, and getAmount, which returns records rather than a
 * single total.
 */
package cn.com.talrevex.tuia.core.biz.dao.earnestMoney;

import cn.com.talrevex.tuia.core.biz.domain.earnestMoney.EarnestMoneyRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.qo.earnestMoney.EarnestMoneyRechargeRecordQuery;

import java.util.List;

public interface EarnestMoneyRechargeRecordDao {

    int insert(EarnestMoneyRechargeRecordDO earnestMoneyRechargeRecordDO);

    List<EarnestMoneyRechargeRecordDO> list(EarnestMoneyRechargeRecordQuery query);

    Integer count(EarnestMoneyRechargeRecordQuery query);

    List<EarnestMoneyRechargeRecordDO> getAmount(EarnestMoneyRechargeRecordQuery query);
}
