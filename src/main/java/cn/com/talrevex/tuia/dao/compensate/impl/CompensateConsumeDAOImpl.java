/*
 * Looks up an advert's latest compensation consumption on the statistics session, passing the
 * advert id and the date in one map under the bare statement id selectLastConsume.
 */
package cn.com.talrevex.tuia.dao.compensate.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.compensate.CompensateConsumeDAO;
import cn.com.talrevex.tuia.domain.dataobject.CompensateConsumeDO;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class CompensateConsumeDAOImpl extends TuiaBaseDao implements CompensateConsumeDAO {
    @Override
    public CompensateConsumeDO selectLastConsume(Long advertId,String compensateDate) {
        // The keys advertId and compensateDate must match the names that the mapped statement
        // reads.
        Map<String,Object> map = new HashMap<>(3);
        map.put("advertId",advertId);
        map.put("compensateDate",compensateDate);
        return getStatisticsSqlSessionTemplate().selectOne("selectLastConsume", map);
    }
}
