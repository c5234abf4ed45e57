/*
 * Reads per-link daily statistics through the statistics SQL session. A single PromoteUrlDayEntity
 * serves as the filter for both the row query and its matching count, which supports paging.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.PromoteUrlDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.PromoteUrlDayEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.PromoteUrlDayDO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 链接daily统计
 */
@Repository
public class PromoteUrlDayDAOImpl extends BaseDao implements PromoteUrlDayDAO {

    @Override
    public List<PromoteUrlDayDO> selectPromoteUrlDay(PromoteUrlDayEntity promoteUrlDayDO) {

        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectPromoteUrlDay"),promoteUrlDayDO);
    }

    @Override
    public Long selectPromoteUrlDayCount(PromoteUrlDayEntity promoteUrlDayDO) {
        // The Long cast passes a null result through unchanged.
        return (Long)getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectPromoteUrlDayCount"),promoteUrlDayDO);
    }

    @Override
    public List<Long> getAdvertIdsByFiveMIVisitPv() {
        // The statement takes no parameter object, so all filtering is fixed inside the statement
        // itself.
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getAdvertIdsByFiveMIVisitPv"));
    }
}
