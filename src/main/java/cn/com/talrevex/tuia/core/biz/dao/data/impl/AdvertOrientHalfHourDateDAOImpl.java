/*
 * Runs selectAdvertOrientHalfHourDate on getStatisticsSqlSession with the entity as the parameter
 * object, using the same session and entity type as AdvertHalfHourDateDAOImpl.
 */
package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertOrientHalfHourDateDAO;
import cn.com.talrevex.tuia.core.biz.domain.data.AdvertOrientHalfHourDateDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertOrientHalfHourDateEntity;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertOrientHalfHourDateDAOImpl extends BaseDao implements AdvertOrientHalfHourDateDAO {

    @Override
    public List<AdvertOrientHalfHourDateDO> selectAdvertOrientHalfHourDate(AdvertOrientHalfHourDateEntity entity) {
        // A day with no rows yields an empty list from selectList, not null.
        return getStatisticsSqlSession().selectList(getStatementNameSpace("selectAdvertOrientHalfHourDate"), entity);
    }
}
