/*
 * Reads and writes PromoteVisitRemindDO rows through four named statements resolved by
 * getStatementNameSpace: a full list, a lookup by advert id, an insert and an update. Each method
 * passes its argument straight to the session with no checks or exception wrapping, so database
 * errors reach the caller unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.PromoteVisitRemindDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.PromoteVisitRemindDO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 推广助手 dao
 */
@Repository
public class PromoteVisitRemindDAOImpl extends BaseDao implements PromoteVisitRemindDAO {

    @Override
    public List<PromoteVisitRemindDO> queryPromoteRemindList() {
        return getSqlSession().selectList(this.getStatementNameSpace("queryPromoteRemindList"));
    }

    @Override
    public PromoteVisitRemindDO selectPromoteRemindById(Long advertId) {
        // The lookup key is the advert id, not a separate remind id.
        return getSqlSession().selectOne(this.getStatementNameSpace("selectPromoteRemindById"),advertId);
    }

    @Override
    public int insertPromoteRemind(PromoteVisitRemindDO promoteVisitRemindDO) {
        return getSqlSession().insert(this.getStatementNameSpace("insertPromoteRemind"),promoteVisitRemindDO);
    }

    @Override
    public int updatePromoteRemind(PromoteVisitRemindDO promoteVisitRemindDO) {
        return getSqlSession().update(this.getStatementNameSpace("updatePromoteRemind"),promoteVisitRemindDO);
    }
}
