/*
 * Reads society tag user counts for a TagUserCountEntity filter through the statistics session
 * from BaseDao, not the default one.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.tagUserCount;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.tagUserCount.SocietyTagUserCountDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.TagUserCountEntity;
import cn.com.talrevex.tuia.core.biz.domain.tagUserCount.SocietyTagUserCountDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SocietyTagUserCountDAOImpl extends BaseDao implements SocietyTagUserCountDAO {
    @Override
    public List<SocietyTagUserCountDO> selectSocietyTagUserCount(TagUserCountEntity entity) {
        // getStatisticsSqlSessionNew is used instead of getSqlSession, so this query runs on the
        // data source behind that session.
        return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectSocietyTagUserCount"), entity);
    }
}
