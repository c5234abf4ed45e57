/*
 * Reads tag user counts for a TagUserCountEntity filter through the statistics session provided by
 * BaseDao.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.tagUserCount;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.tagUserCount.TagUserCountDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.TagUserCountEntity;
import cn.com.talrevex.tuia.core.biz.domain.tagUserCount.TagUserCountDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class TagUserCountDAOImpl extends BaseDao implements TagUserCountDAO {
    @Override
    public List<TagUserCountDO> selectTagUserCount(TagUserCountEntity entity) {
        // The query runs on getStatisticsSqlSessionNew and not on getSqlSession, so switching
        // sessions would change which data source is queried.
        return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectTagUserCount"), entity);
    }
}
