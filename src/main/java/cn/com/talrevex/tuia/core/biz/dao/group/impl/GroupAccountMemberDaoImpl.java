/*
 * Implements the group account member DAO: the paged select packs the group ids with rowStart and
 * pageSize into one map, while the count passes the id list alone.
 */
package cn.com.talrevex.tuia.core.biz.dao.group.impl;

import cn.com.talrevex.tuia.core.api.remoteservice.group.data.GroupAccountMemberDO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.group.GroupAccountMemberDao;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class GroupAccountMemberDaoImpl extends BaseDao implements GroupAccountMemberDao {

    @Override
    public List<GroupAccountMemberDO> selectByGroupIds(Integer rowStart, Integer pageSize, List<Long> groupIds) {
        // Keys groupIds, rowStart and pageSize must match the names used by the selectByGroupIds
        // statement; values are stored as given, including null.
        Map<String,Object> params = Maps.newHashMap();
        params.put("groupIds", groupIds);
        params.put("rowStart", rowStart);
        params.put("pageSize", pageSize);
        return getSqlSession().selectList(getStamentNameSpace("selectByGroupIds"),params);
    }

    @Override
    public Integer countByGroupIds(List<Long> groupIds) {
        return getSqlSession().selectOne(getStamentNameSpace("countByGroupIds"),groupIds);
    }


}
