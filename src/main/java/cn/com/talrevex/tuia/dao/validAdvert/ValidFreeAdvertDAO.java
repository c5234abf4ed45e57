/*
 * Two parameterless queries for valid adverts that do not use paid orders, one for agent-owned
 * adverts and one for adverts without an agent.
 */
package cn.com.talrevex.tuia.dao.validAdvert;

import cn.com.talrevex.tuia.domain.dataobject.ValidFreeAdvertOrderDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

public interface ValidFreeAdvertDAO {

    /**
     * 查询有效的不走付费订单的 代理商下建议
     */
    List<ValidFreeAdvertOrderDO> selectValidFreeAgent() throws TuiaException;

    /**
     * 查询有效的不走付费订单的 无代理商下建议
     */
    List<ValidFreeAdvertOrderDO> selectValidFreeAdvert() throws TuiaException;
}
