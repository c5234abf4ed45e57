/*
 * Declares storage for recharge applications: insert, get by id, full update, paged count and
 * list, and a status change from an old status to a new one reported as Boolean.
 */
package cn.com.talrevex.tuia.core.biz.dao.finance;

import cn.com.talrevex.tuia.core.biz.domain.finance.RechargeApplicationDO;
import cn.com.talrevex.tuia.core.biz.qo.finance.RechargeApplicationQuery;

import java.util.List;

public interface RechargeApplicationDAO {
    int insert(RechargeApplicationDO rechargeApplicationDO);

    RechargeApplicationDO get(Long id);

    int updateById(RechargeApplicationDO rechargeApplicationDO);

    int count(RechargeApplicationQuery query);

    List<RechargeApplicationDO> list(RechargeApplicationQuery query);

    Boolean updateRechargeApplicationStatus(Long id, Integer oldStatus, Integer newStatus);
}
