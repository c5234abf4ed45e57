/*
 * Declares storage for earnest money records: insert, fetch one or many by an EarnestMoneyQuery,
 * and an amount update returning an int.
 */
package cn.com.talrevex.tuia.core.biz.dao.earnestMoney;

import cn.com.talrevex.tuia.core.biz.domain.earnestMoney.EarnestMoneyDO;
import cn.com.talrevex.tuia.core.biz.qo.earnestMoney.EarnestMoneyQuery;

import java.util.List;

public interface EarnestMoneyDao {

    int insert(EarnestMoneyDO earnestMoneyDO);

    EarnestMoneyDO get(EarnestMoneyQuery earnestMoneyQuery);

    List<EarnestMoneyDO> list(EarnestMoneyQuery earnestMoneyQuery);

    int updateAmount(EarnestMoneyDO earnestMoneyDO);
}
