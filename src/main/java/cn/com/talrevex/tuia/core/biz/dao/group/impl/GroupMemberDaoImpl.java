/*
 * Implements the group member DAO by forwarding each call to the SQL session with a statement name
 * from getStamentNameSpace; no method adds checks, mapping or error handling of its own.
 * Single-value lookups use selectOne and list lookups use selectList, and write methods ignore the
 * row counts the session reports.
 */
package cn.com.talrevex.tuia.core.biz.dao.group.impl;

import cn.com.talrevex.tuia.core.api.remoteservice.group.data.GroupMemberDO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.group.GroupMemberDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class GroupMemberDaoImpl extends BaseDao implements GroupMemberDao {

    @Override
    public Integer countByGroupAdvert(GroupMemberDO groupMemberDO) {
        return getSqlSession().selectOne(getStamentNameSpace("countByGroupAdvert"),groupMemberDO);
    }

    @Override
    public void insert(GroupMemberDO groupMemberDO) {
        getSqlSession().insert(getStamentNameSpace("insert"),groupMemberDO);

    }

	@Override
	public void deleteByGroupId(Long groupId) {
	   getSqlSession().delete(getStamentNameSpace("deleteByGroupId"),groupId);

	}

	@Override
	public void deleteByAdvertId(Long advertId) {
	   getSqlSession().delete(getStamentNameSpace("deleteByAdvertId"),advertId);
	}

	@Override
	public GroupMemberDO selectByAdvertId(Long advertId) {
		// Uses selectOne, so the statement is expected to yield at most one member row per advert
		// id.
		return getSqlSession().selectOne(getStamentNameSpace("selectByAdvertId"),advertId);
	}

    @Override
    public List<GroupMemberDO> selectMembersByGroupIds(List<Long> groupIds) {
        return getSqlSession().selectList(getStamentNameSpace("selectMembersByGroupIds"),groupIds);
    }

    @Override
    public List<GroupMemberDO> selectGroupIdByAdvertIds(List<Long> advertIds) {
        // Despite the name it returns full member objects, one per matched row, not bare group
        // ids.
        return getSqlSession().selectList(getStamentNameSpace("selectGroupIdByAdvertIds"),advertIds);
    }

	@Override
	public List<GroupMemberDO> selectMembersByGroupId(Long groupId) {
		return getSqlSession().selectList(getStamentNameSpace("selectMembersByGroupId"),groupId);
	}

}
