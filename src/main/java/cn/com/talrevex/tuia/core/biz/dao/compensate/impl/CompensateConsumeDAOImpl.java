/*
 * Looks up the most recent consumption record for an advert on a compensation date through the
 * statistics SQL session.
 */
package cn.com.talrevex.tuia.core.biz.dao.compensate.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.compensate.CompensateConsumeDAO;
import cn.com.talrevex.tuia.core.biz.domain.compensate.CompensateConsumeDO;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class CompensateConsumeDAOImpl extends BaseDao implements CompensateConsumeDAO{

    @Override
    public CompensateConsumeDO selectLastConsume(Long advertId, String compensateDate) {
        // Both values travel in one map keyed advertId and compensateDate, the names the
        // selectLastConsume statement reads.
        Map<String, Object> map = new HashMap<>(2);
        map.put("advertId", advertId);
        map.put("compensateDate", compensateDate);
        return getStatisticsSqlSessionNew().selectOne("selectLastConsume", map);
    }
}
