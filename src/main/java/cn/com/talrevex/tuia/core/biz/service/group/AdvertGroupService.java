/*
 * Declares the advert group operations: creating, renaming and deleting a group, binding and
 * unbinding adverts, listing groups by page, and looking up group members by group ids or advert
 * ids. Every method that changes groups takes a cid, and all of them except addAdvertGroup also
 * take a ysAdmin flag next to the target ids.
 */
package cn.com.talrevex.tuia.core.biz.service.group;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.group.AdvertGroupQueryDto;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.AdvertGroupDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.GroupMemberDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.dto.AdvertGroupDto;
import cn.com.talrevex.tuia.core.api.remoteservice.group.dto.GroupDataReqDto;

import java.util.List;

public interface AdvertGroupService {

    /** 创建广告组
     * @param groupName
     * @param remark
     * @param cid
     */
    void addAdvertGroup(String groupName,String remark,Long cid);

    void bindAdvertToGroup(Long groupId, Long advertId, Long cid ,Boolean ysAdmin);

    void delAdvertGroup(Long id, Long cid , Boolean ysAdmin);

    PageDto<AdvertGroupDto> getAdvertGroupListByPage(AdvertGroupQueryDto advertGroupQueryDto,Boolean ysAdmin,Long cid);

    void updateGroupName(Long groupId,Long cid,String newName , Boolean ysAdmin);

    void unBindGroup(Long advertId, Long cid , Boolean ysAdmin);

    //根据广告组id获取广告组成员信息
    List<GroupMemberDO> getMembersByGroupIds(List<Long> groupIds, Long cid , Boolean ysAdmin);

    Integer getGroupForDataCount(GroupDataReqDto reqDto);

    List<AdvertGroupDO> getGroupForData(GroupDataReqDto reqDto);

    List<AdvertGroupDO> getGroupByIds(List<Long> groupIds);

    //根据广告id获取广告组成员信息
    List<GroupMemberDO> getGroupIdByAdvertIds(List<Long> advertIds);


    /**
     * Single-advert form of getGroupIdByAdvertIds: it returns one GroupMemberDO for one advert
     * instead of a list.
     */
    GroupMemberDO getGroupIdByAdvertId(Long advertId);

    List<GroupMemberDO>   getMembersByGroupId(Long groupId);
}
