/*
 * Declares paged reads of account members across a set of group ids, with a matching count over
 * the same ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.group;

import cn.com.talrevex.tuia.core.api.remoteservice.group.data.GroupAccountMemberDO;

import java.util.List;

public interface GroupAccountMemberDao {
    
    List<GroupAccountMemberDO> selectByGroupIds(Integer rowStart,Integer pageSize,List<Long> groupIds);
    
    Integer countByGroupIds(List<Long> groupIds);

}
