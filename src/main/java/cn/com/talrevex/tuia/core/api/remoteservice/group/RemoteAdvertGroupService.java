package cn.com.talrevex.tuia.core.api.remoteservice.group;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.GroupMemberDto;
import cn.com.talrevex.tuia.core.api.dto.group.AdvertGroupQueryDto;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.AdvertGroupDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.GroupMemberDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.dto.AdvertGroupDto;
import cn.com.talrevex.tuia.core.api.remoteservice.group.dto.GroupDataReqDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Remote interface for advert groups. Most edits take a group id, a company id and an isCustomer
 * flag. The company id is named sid in some methods and cid in others. addAdvertGroup takes it as
 * a String, while the others take Long.
 */
public interface RemoteAdvertGroupService {

    /**
     * 新增广告组
     * @param groupName 组名
     * @param sid 集团ID
     * @param aid 谁加的
     * @return
     */
    DubboResult<Boolean> addAdvertGroup(String groupName,String sid,Long aid);

    /**编辑广告组名
     * @param groupId 广告组ID
     * @param name 组名
     * @param sid 集团标识
     * @return
     */
    DubboResult<Boolean> updateGroupName(Long groupId,Long sid,String name,Boolean isCustomer);
    /**
     * 广告组绑定广告
     * @param groupId 分组
     * @param sid 集团
     * @param adverts 广告id
     * @return
     */
    DubboResult<Boolean> bindAdvertToGroup(Long groupId,Long sid,Long adverts,Boolean isCustomer);
    /**
     * 广告组解绑一个广告
     * @param groupId 广告组ID
     * @param advertId 广告ID
     * @return
     */
    DubboResult<Boolean> unBind(Long groupId,Long advertId,Boolean isCustomer);

    /**
     * 取消组关联
     * @param groupId
     * @param cid
     * @param isCustomer
     */
    DubboResult<Boolean> delAdvertGroup(Long groupId,Long cid,Boolean isCustomer);

    /**获取组列表
     * @param query
     * @param isCustomer
     * @return
     * @param cid
     */
    DubboResult<PageDto<AdvertGroupDto>> getAdvertGroupListByPage(AdvertGroupQueryDto query, Boolean isCustomer, Long cid);

    /**
     * Batch form of getMembersByGroupId, narrowed by cid and isCustomer.
     */
    DubboResult<List<GroupMemberDO>> getMembersByGroupIds(List<Long> groupIds,Long cid,Boolean isCustomer);

    /**
     * 获取 供埋点使用的 条数
     * @param reqDto
     * @return
     */
    DubboResult<Integer> getGroupForDataCount(GroupDataReqDto reqDto);

    /**
     * 获取 供埋点使用的 分组信息
     * @param groupDataReqDto
     * @return
     */
    DubboResult<List<AdvertGroupDO>> getGroupForData(GroupDataReqDto groupDataReqDto);

    /**
     * 根据groupId获取分组信息
     * @param groupIdList
     * @return
     */
    DubboResult<List<AdvertGroupDO>> getGroupByIds(List<Long> groupIdList);

    /**
     * 根据 advertIdlist 获取对应的 groupId
     * @param advertIdList
     * @return
     */
    DubboResult<List<GroupMemberDO>> getGroupIdByAdvertIds(List<Long> advertIdList);

    /**
     * 获取广告分组id
     * @param advertId
     * @return
     */
    DubboResult<GroupMemberDO> getGroupIdByAdvertId(Long advertId);

    /**
     * Unlike the batch lookup, this takes no cid or isCustomer filter.
     */
    DubboResult<List<GroupMemberDO>> getMembersByGroupId(Long groupId);

    /**
     * Returns GroupMemberDto, while getGroupIdByAdvertId returns a GroupMemberDO for the same
     * advert id.
     */
    DubboResult<GroupMemberDto> getGroupMember(Long advertId);

    /**
     * 计划名
     * @param advertId
     * @return
     */
    DubboResult<String> getGroupName(Long advertId);

    /**
     * The result is returned unwrapped, not in a DubboResult, so there is no result status to
     * check.
     */
    List<AdvertGroupDO> queryByGroupName(String name);
}
