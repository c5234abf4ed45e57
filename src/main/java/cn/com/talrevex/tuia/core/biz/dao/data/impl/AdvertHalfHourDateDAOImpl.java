/*
 * Runs selectAdvertHalfHourDate on getStatisticsSqlSession, passing the entity as the statement's
 * parameter object.
 */
package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertHalfHourDateDAO;
import cn.com.talrevex.tuia.core.biz.domain.data.AdvertOrientHalfHourDateDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertOrientHalfHourDateEntity;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertHalfHourDateDAOImpl extends BaseDao implements AdvertHalfHourDateDAO {

    @Override
    public List<AdvertOrientHalfHourDateDO> selectAdvertHalfHourDate(AdvertOrientHalfHourDateEntity entity) {
        // Per-advert rows reuse AdvertOrientHalfHourDateDO, the type of the orientation-package
        // query, so both results share one shape.
        return getStatisticsSqlSession().selectList(getStatementNameSpace("selectAdvertHalfHourDate"), entity);
    }
}
