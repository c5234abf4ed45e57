/*
 * Maintains group membership rows that link adverts to groups, each method running one named
 * statement through getStatementNameSpace on the BaseDao session. Lookups work in both directions:
 * from group ids to their members, and from advert ids to their membership. Only deleteById and
 * getByAdvertId log failures and rethrow them as TuiaCoreException with ErrorCode.E0002001; the
 * other methods let database exceptions reach the caller unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.remoteservice.group.data.GroupMemberDO;
import cn.com.talrevex.tuia.core.biz.dao.advert.GroupMemberDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class GroupMemberDaoImpl extends BaseDao implements GroupMemberDao {

    @Override
    public Integer countByGroupAdvert(GroupMemberDO groupAdvertMemberDO){
        // The member object acts as the filter, and the statement's single result is returned as
        // an Integer.
        return getSqlSession().selectOne(this.getStatementNameSpace("countByGroupAdvert"), groupAdvertMemberDO);
    }

    @Override
    public void insert(GroupMemberDO groupAdvertMemberDO){
        // The insert count is discarded, so callers cannot learn from this method how many rows
        // were written.
        getSqlSession().insert(this.getStatementNameSpace("insert"), groupAdvertMemberDO);
    }

    @Override
    public void deleteByGroupId(Long groupId){
         // Runs the group-id delete; the deleted row count is not returned.
         getSqlSession().delete(this.getStatementNameSpace("deleteByGroupId"), groupId);
    }

    @Override
    public void deleteByAdvertId(Long advertId){
        getSqlSession().delete(this.getStatementNameSpace("deleteByAdvertId"), advertId);
    }

    @Override
    public GroupMemberDO selectByAdvertId(Long advertId) {
        // Read with selectOne, so one result object is returned for the advert id; getByAdvertId
        // takes the same argument but runs a different statement and wraps errors.
        return getSqlSession().selectOne(this.getStatementNameSpace("selectByAdvertId"), advertId);
    }

    @Override
    public List<GroupMemberDO> selectMembersByGroupIds(List<Long> groupIds){
        // The group id list is the whole parameter; an empty or null list is not checked here.
        return getSqlSession().selectList(this.getStatementNameSpace("selectMembersByGroupIds"), groupIds);
    }

    @Override
    public List<GroupMemberDO> selectGroupIdByAdvertIds(List<Long> advertIds){
        return getSqlSession().selectList(this.getStatementNameSpace("selectGroupIdByAdvertIds"), advertIds);
    }

    @Override
    public List<GroupMemberDO> selectMembersByGroupId(Long groupId) {
        return getSqlSession().selectList(this.getStatementNameSpace("selectMembersByGroupId"), groupId);
    }

    @Override
    public int deleteById(Long recordId) throws TuiaCoreException {
        try {
            return getSqlSession().delete(this.getStatementNameSpace("deleteById"), recordId);
        } catch(Exception e) {
            logger.error("deleteById GroupMemberDAO happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public GroupMemberDO getByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            return getSqlSession().selectOne(this.getStatementNameSpace("getByAdvertId"), advertId);
        } catch(Exception e) {
            logger.error("GroupMemberDAO.getByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
