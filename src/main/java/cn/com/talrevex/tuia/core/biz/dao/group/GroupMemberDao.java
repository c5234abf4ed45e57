/*
 * Declares persistence operations on rows linking groups to adverts: count, insert, delete by
 * group or advert, and lookups by advert id, group id or id lists.
 */
package cn.com.talrevex.tuia.core.biz.dao.group;

import cn.com.talrevex.tuia.core.api.remoteservice.group.data.GroupMemberDO;

import java.util.List;

public interface GroupMemberDao {

    Integer countByGroupAdvert(GroupMemberDO groupMemberDO);

    void insert(GroupMemberDO groupMemberDO);

    void deleteByGroupId(Long groupId);

    void deleteByAdvertId(Long advertId);

    GroupMemberDO selectByAdvertId(Long advertId);
    
    List<GroupMemberDO> selectMembersByGroupIds(List<Long> groupIds);

    List<GroupMemberDO> selectGroupIdByAdvertIds(List<Long> advertIds);

    List<GroupMemberDO> selectMembersByGroupId(Long defaultGroupId);

}
