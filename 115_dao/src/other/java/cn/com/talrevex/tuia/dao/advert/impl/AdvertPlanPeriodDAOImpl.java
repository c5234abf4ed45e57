/*
 * Reads advert plan periods. A single period is looked up by id, with failures wrapped in
 * TuiaException with code E0100001. All periods for an advert id and advert package id are also
 * listed, and those failures propagate unwrapped.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.advert.AdvertPlanPeriodDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository(value = "advertPlanPeriodDAO")
public class AdvertPlanPeriodDAOImpl extends TuiaBaseDao implements AdvertPlanPeriodDAO {

    @Override
    public AdvertPlanPeriodDO selectPeriodById(Long periodId) throws TuiaException {
        try {
            // The statement name is passed as given, not through getStamentNameSpace as in the
            // other methods here.
            return (AdvertPlanPeriodDO)this.getSqlSession().selectOne("selectPeriodById", periodId);
        } catch (Exception e) {
            logger.error("selectPeriodById happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    @Override
    public List<AdvertPlanPeriodDO> selectByAdvertId(Long advertId,Long advertPackageId) {
        // Both ids are added even when null.
        Map<String, Object> map = new HashMap<>(2);
        map.put("advertId", advertId);
        map.put("advertPackageId", advertPackageId);
        return getSqlSession().selectList(getStamentNameSpace("selectByAdvertId"), map);
    }
}
