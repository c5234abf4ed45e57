/*
 * Reads group account members for a set of group ids, either one page at a time or as a total
 * count, with no exception wrapping.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.remoteservice.group.data.GroupAccountMemberDO;
import cn.com.talrevex.tuia.core.biz.dao.advert.GroupAccountMemberDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class GroupAccountMemberDaoImpl extends BaseDao implements GroupAccountMemberDao {

    @Override
    public List<GroupAccountMemberDO> selectByGroupIds(Integer rowStart, Integer pageSize, List<Long> groupIds) {
        // rowStart and pageSize go in unchecked alongside the ids, and null values reach the
        // statement as null.
        Map<String,Object>  params = Maps.newHashMap();
        params.put("groupIds",groupIds);
        params.put("rowStart",rowStart);
        params.put("pageSize",pageSize);
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectByGroupIds"),params);
    }

    @Override
    public Integer countByGroupIds(List<Long> groupIds) {
        // The cast keeps the result boxed, so a null from selectOne is returned as null.
        return (Integer)this.getSqlSession().selectOne(this.getStatementNameSpace("countByGroupIds"),groupIds);
    }

}
