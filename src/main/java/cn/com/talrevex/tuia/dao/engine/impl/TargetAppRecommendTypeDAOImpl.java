/*
 * Reads the recommended app types attached to one orientation id through a single mapper query.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.TargetAppRecommendTypeDAO;
import cn.com.talrevex.tuia.domain.dataobject.TargetAppRecommendTypeDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class TargetAppRecommendTypeDAOImpl extends TuiaBaseDao implements TargetAppRecommendTypeDAO{


    @Override
    public List<TargetAppRecommendTypeDO> selectOrientationRecommendAppType(Long orientationId) {
        // The id is the bare parameter, with no map and no null check; the list comes straight
        // from the mapper.
        return getSqlSession().selectList(getStamentNameSpace("selectOrientationRecommendAppType"),orientationId);
    }
}
