/*
 * Deletes a group member row by record id and looks one up by advert id through MyBatis. Failures
 * are logged and rethrown as TuiaCoreException with code E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.GroupMemberDAO;
import cn.com.talrevex.tuia.core.biz.domain.GroupMemberDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import org.springframework.stereotype.Repository;

@Repository(value = "groupMemberDAO")
public class GroupMemberDAOImpl extends BaseDao implements GroupMemberDAO {
    @Override
    public int deleteById(Long recordId) throws TuiaCoreException {
        try {
            // Returns the number of rows deleted, 0 when nothing matched.
            return getSqlSession().delete(getStamentNameSpace("deleteById"), recordId);
        } catch (Exception e) {
            logger.error("deleteById GroupMemberDAO happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public GroupMemberDO selectByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            // selectOne yields null when the advert has no member row and fails when several rows
            // match, so the statement relies on at most one row per advert.
            return getSqlSession().selectOne(getStamentNameSpace("selectByAdvertId"), advertId);
        } catch (Exception e) {
            logger.error("GroupMemberDAO selectByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
