/*
 * Implements the valid support plan query by running a parameterless list statement on the base
 * DAO's session. When no rows match, it gives an empty list.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.dao.advert.AdvertSupportPlanDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertSupportPlanDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertSupportPlanDAOImpl extends TuiaBaseDao implements AdvertSupportPlanDAO {

    @Override
    public List<AdvertSupportPlanDO> findValidSupportPlan() {
        return getSqlSession().selectList(getStamentNameSpace("findValidSupportPlan"));
    }

}
