/*
 * Declares the remote operations on advert groups as a Feign client. It can create, rename and
 * delete groups, bind and unbind adverts, and look up groups and their members by group IDs or
 * advert IDs. Every method that changes a group takes an operator ID. Most results come wrapped in
 * DubboResult, but queryByGroupName returns its list directly.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.group;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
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
 * 广告分组
 */
@AdvancedFeignClient
public interface RemoteAdvertGroupService {

    /**
     * 添加广告分组
     */
    DubboResult<Boolean> addAdvertGroup(String groupName, String groupDesc, Long operator);

    /**
     * 对分组内的广告进行绑定
     */
    DubboResult<Boolean> bindAdvertToGroup(Long advertId, Long groupId, Long operator,Boolean onlyTtss);

    /**
     * 删除广告分组
     */
    DubboResult<Boolean> delAdvertGroup(Long groupId, Long operator,Boolean byTtss);


    /**
     * 广告分组列表
     */
    DubboResult<PageDto<AdvertGroupDto>> getAdvertGroupListByPage(AdvertGroupQueryDto dto, Boolean onlyCpv, Long operator);

    /**
     * 修改分组名
     */
    DubboResult<Boolean> updateGroupName(Long groupId, Long operator, String groupName, Boolean cpv);

    /**
     * 解绑
     */
    DubboResult<Boolean> unBind(Long advertId, Long operator,Boolean onlyCpv);

    /**
     * 根据分组ID查询成员
     * @return  并对内部的advertId去重
     */
    DubboResult<List<GroupMemberDO>> getMembersByGroupIds(List<Long> groupId, Long operator, Boolean isCpv);

    /**
     * Takes the same GroupDataReqDto as getGroupForData, so one request object can yield both the
     * total count and the matching groups.
     */
    DubboResult<Integer> getGroupForDataCount(GroupDataReqDto reqDto);
    DubboResult<List<AdvertGroupDO>> getGroupForData(GroupDataReqDto reqDto);

    /**
     * Batch lookup of groups by their IDs, unlike getGroupForData which filters by a request
     * object.
     */
    DubboResult<List<AdvertGroupDO>> getGroupByIds(List<Long> ids);


    /**
     * Returns the list bare rather than in a DubboResult, so callers have no success flag to
     * check.
     */
    List<AdvertGroupDO> queryByGroupName(String name);



    /**
     * 批量查询广告分组
     */
    DubboResult<List<GroupMemberDO>> getGroupIdByAdvertIds(List<Long> advertIds);

    /**
     * 查询广告分组
     */
    DubboResult<GroupMemberDO> getGroupIdByAdvertId(Long advertId);

    /**
     * 根据分组id查询组成员
     */
    DubboResult<List<GroupMemberDO>> getMembersByGroupId(Long groupId);

    /**
     * 获取分组成员
     */
    DubboResult<GroupMemberDto> getGroupMember(Long advertId);

    /**
     * 根据广告分组id，获取分组名称
     */
    DubboResult<String> getGroupName(Long groupId);
}
