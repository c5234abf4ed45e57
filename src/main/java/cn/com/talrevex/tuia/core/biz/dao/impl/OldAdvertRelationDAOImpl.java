/*
 * Maps new advert ids to old advert ids. It looks up the old id for a new id, and inserts, updates
 * or deletes a pair. It can also load every relation row the selectAll statement returns. All
 * methods except selectAll catch database errors, log them and rethrow TuiaCoreException with code
 * E0002001, while selectAll lets MyBatis exceptions propagate.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.OldAdvertRelationDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.OldAdvertRelationDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class OldAdvertRelationDAOImpl extends BaseDao implements OldAdvertRelationDAO {

    @Override
    public Long selectOldId(Long newId) throws TuiaCoreException {
        try {
            // Returns null when no relation exists for newId. The cast requires the statement to
            // produce a Long.
            return (Long) getSqlSession().selectOne(getStamentNameSpace("selectOldId"), newId);
        } catch (Exception e) {
            logger.error("OldAdvertRelationDAO.selectOldId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int insert(Long newId, Long oldId) throws TuiaCoreException {
        try {
            // Uses the same two keys as update, so both mapped statements read newId and oldId by
            // those names.
            Map<String, Object> param = new HashMap<>(2);
            param.put("newId", newId);
            param.put("oldId", oldId);
            return getSqlSession().insert(getStamentNameSpace("insert"), param);
        } catch (Exception e) {
            logger.error("OldAdvertRelationDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int delete(Long newId) throws TuiaCoreException {
        try {
            // Only the new id is passed, and the result is the number of rows removed.
            return getSqlSession().delete(getStamentNameSpace("delete"), newId);
        } catch (Exception e) {
            logger.error("OldAdvertRelationDAO.delete happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int update(Long newId, Long oldId) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put("newId", newId);
            param.put("oldId", oldId);
            // Returns the row count MyBatis reports, which callers can check for 0.
            return getSqlSession().update(getStamentNameSpace("update"), param);
        } catch (Exception e) {
            logger.error("OldAdvertRelationDAO.update happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<OldAdvertRelationDO> selectAll() {
        // Returns an empty list, not null, when no rows come back; all rows are held in memory at
        // once.
        return  getSqlSession().selectList(getStamentNameSpace("selectAll"));
    }
}
