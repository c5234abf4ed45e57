/*
 * Declares create, read by id and update by id for recharge application records, plus a count and
 * a list that share the RechargeApplicationQuery filter type.
 */
package cn.com.talrevex.tuia.core.biz.dao.finance;

import cn.com.talrevex.tuia.core.biz.domain.finance.RechargeApplicationDO;
import cn.com.talrevex.tuia.core.biz.qo.finance.RechargeApplicationQuery;

import java.util.List;

public interface RechargeApplicationDAO {

    int insert(RechargeApplicationDO rechargeApplicationDO);

    RechargeApplicationDO get(Long id);

    int updateById(RechargeApplicationDO rechargeApplicationDO);

    int count(RechargeApplicationQuery q);

    List<RechargeApplicationDO> list(RechargeApplicationQuery q);
}
