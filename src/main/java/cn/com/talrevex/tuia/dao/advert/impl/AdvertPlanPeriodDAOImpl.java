/*
 * Reads advert plan periods: one period by id, the periods of an advert within an advert package,
 * and the periods of several adverts. Only the id lookup logs failures and wraps them in
 * TuiaException E0100001; the list queries let them propagate.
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

@Repository("advertPlanPeriodDAO")
public class AdvertPlanPeriodDAOImpl extends TuiaBaseDao implements AdvertPlanPeriodDAO {


    @Override
    public AdvertPlanPeriodDO selectPeriodById(Long periodId) throws TuiaException {
        try {
            // The statement id is passed as the bare string selectPeriodById, without
            // getStamentNameSpace, unlike the other calls in this class.
            return this.getSqlSession().selectOne("selectPeriodById", periodId);
        } catch (Exception e) {
            logger.error("selectByAdvertId happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }


    @Override
    public List<AdvertPlanPeriodDO> selectByAdvertId(Long advertId, Long advertPackageId) {
        // Both keys are always put, so a null advertPackageId reaches the statement as a present
        // key with a null value.
        Map<String,Object> map = new HashMap<>(2);
        map.put("advertId",advertId);
        map.put("advertPackageId",advertPackageId);
        return this.getSqlSession().selectList(this.getStamentNameSpace("selectByAdvertId"),map);
    }

    @Override
    public List<AdvertPlanPeriodDO> selectByAdvertIds(List<Long> advertIds) {
        return this.getSqlSession().selectList(this.getStamentNameSpace("selectByAdvertIds"), advertIds);
    }
}
