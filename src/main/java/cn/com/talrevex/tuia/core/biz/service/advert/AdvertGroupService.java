/*
 * Declares advert group management. Groups are created, renamed and deleted, and adverts are bound
 * and unbound, with the acting userId passed in. Member and group lookups run by group ids, advert
 * ids, name or a GroupDataReqDto.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.group.AdvertGroupQueryDto;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.AdvertGroupDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.GroupMemberDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.dto.AdvertGroupDto;
import cn.com.talrevex.tuia.core.api.remoteservice.group.dto.GroupDataReqDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertGroupService {
    // 创建
    void addAdvertGroup(String groupName,String remark,Long userId);

    /**
     * 绑定广告到分组
     * @param advertId
     * @param groupId
     */
    void bindAdvertToGroup(Long advertId,Long groupId,Long userId,Boolean isThis) throws TuiaCoreException;

    // 删除
    void delAdvertGroup( Long groupId,Long userId,Boolean isThis);
    // 列表
    PageDto<AdvertGroupDto> getAdvertGroupListByPage(AdvertGroupQueryDto queryDto, Boolean isThis, Long userId) throws TuiaCoreException ;
    // 修改
    void updateGroupName(Long groupId,Long userId,String name,Boolean isThis);

    /**
     * Like bind, delete and rename, unbinding takes both userId and the isThis flag. None of the
     * lookups from getGroupForDataCount onward take either.
     */
    void unBindGroup(Long advertId,Long userId,Boolean isThis);

    List<GroupMemberDO> getMembersByGroupIds(List<Long> groupIds,Long userId,Boolean isThis);

    /**
     * getGroupForDataCount and getGroupForData take the same GroupDataReqDto, so one request
     * object yields both a total and a list.
     */
    Integer getGroupForDataCount(GroupDataReqDto groupDataReqDto);

    List<AdvertGroupDO> getGroupForData(GroupDataReqDto groupDataReqDto);

    List<AdvertGroupDO> getGroupByIds(List<Long> groupIds);

    List<GroupMemberDO> getGroupIdByAdvertIds(List<Long> advertIds);

    GroupMemberDO getGroupIdByAdvertId(Long advertId);

    List<GroupMemberDO> getMembersByGroupId(Long groupId);

    /**
     * Returns the same GroupMemberDO type as getGroupIdByAdvertId for a single advert, but this
     * lookup declares TuiaCoreException.
     */
    GroupMemberDO getGroupMember(Long advertId) throws TuiaCoreException;

    String getGroupName(Long id);

    List<AdvertGroupDO> queryByGroupName(String groupName);
}
