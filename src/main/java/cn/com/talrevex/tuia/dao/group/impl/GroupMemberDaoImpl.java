/*
 * Implements the group member lookups with default-session statements named after each method. The
 * list lookup by advert ids skips the query for empty input. The other two pass the single id
 * straight through, with no null check or error wrapping.
 */
package cn.com.talrevex.tuia.dao.group.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.group.GroupMemberDao;
import cn.com.talrevex.tuia.domain.dataobject.GroupMemberDO;

import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository("groupMemberDao")
public class GroupMemberDaoImpl extends TuiaBaseDao implements GroupMemberDao{

    @Override
    public List<GroupMemberDO> selectGroupIdByAdvertIds(List<Long> advertIds) {
        // A null or empty id list yields a new empty list and no query, so callers need no null
        // check on the result.
        return CollectionUtils.isEmpty(advertIds)?
                Lists.newArrayList():getSqlSession().selectList(getStamentNameSpace("selectGroupIdByAdvertIds"),advertIds);
    }

    @Override
    public GroupMemberDO selectByAdvertId(Long advertId) {
        // selectOne returns null when the advert belongs to no group and throws if several
        // membership rows match.
        return this.getSqlSession().selectOne(getStamentNameSpace("selectByAdvertId"), advertId);
    }

    @Override
    public List<GroupMemberDO> selectMembersByGroupId(Long groupId) {
        return this.getSqlSession().selectList(getStamentNameSpace("selectMembersByGroupId"), groupId);
    }
}
