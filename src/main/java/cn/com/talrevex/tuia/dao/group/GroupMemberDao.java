/*
 * Declares group membership lookups: members for several adverts, the member row of one advert,
 * and all members of a group.
 */
package cn.com.talrevex.tuia.dao.group;

import cn.com.talrevex.tuia.domain.dataobject.GroupMemberDO;

import java.util.List;

public interface GroupMemberDao {

    public List<GroupMemberDO> selectGroupIdByAdvertIds(List<Long> advertIds);

    public GroupMemberDO selectByAdvertId(Long advertId);

    public List<GroupMemberDO> selectMembersByGroupId(Long groupId);

}
