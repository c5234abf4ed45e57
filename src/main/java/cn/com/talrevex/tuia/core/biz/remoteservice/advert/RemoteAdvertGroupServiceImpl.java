/*
 * Offers advert groups remotely: creating, renaming and deleting groups, binding and unbinding
 * adverts, and querying groups and their members. Each method delegates to AdvertGroupService and
 * passes the caller's cid and hasAllPermission flag through on permission-scoped calls. Write
 * methods return success(true) once the service returns without throwing. Thirteen methods turn an
 * exception into failResult carrying only its message, with no logging. getGroupMember and
 * getGroupName log and use the inherited exceptionFailure, and queryByGroupName lets exceptions
 * reach its caller.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.GroupMemberDto;
import cn.com.talrevex.tuia.core.api.dto.group.AdvertGroupQueryDto;
import cn.com.talrevex.tuia.core.api.remoteservice.group.RemoteAdvertGroupService;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.AdvertGroupDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.GroupMemberDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.dto.AdvertGroupDto;
import cn.com.talrevex.tuia.core.api.remoteservice.group.dto.GroupDataReqDto;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertGroupService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertGroupServiceImpl extends RemoteBaseService implements RemoteAdvertGroupService{

	@Autowired
	private AdvertGroupService advertGroupService;

	/**
	 * Success is built after the try block, so true is reported only when the service call
	 * completed; the failure keeps the message but not the stack trace.
	 */
	@Override
	public DubboResult<Boolean> addAdvertGroup(String groupName, String accountEmail,Long cid) {
		try {
			advertGroupService.addAdvertGroup(groupName, accountEmail,cid);
		} catch (Exception e) {
			return DubboResult.failResult(e.getMessage());
		}
		return DubboResult.successResult(true);
	}

	@Override
	public DubboResult<Boolean> bindAdvertToGroup(Long groupId, Long advertId,Long cid,Boolean hasAllPermission) {
		try {
			advertGroupService.bindAdvertToGroup(groupId, advertId,cid,hasAllPermission);
		} catch (Exception e) {
			return DubboResult.failResult(e.getMessage());
		}
		return DubboResult.successResult(true);
	}

	@Override
	public DubboResult<Boolean> delAdvertGroup(Long groupId,Long cid,Boolean hasAllPermission) {
		try {
			advertGroupService.delAdvertGroup(groupId,cid,hasAllPermission);
		} catch (Exception e) {
			return DubboResult.failResult(e.getMessage());
		}
		return DubboResult.successResult(true);
	}

	@Override
	public DubboResult<PageDto<AdvertGroupDto>> getAdvertGroupListByPage(AdvertGroupQueryDto advertGroupQueryDto,Boolean hasAllPermission,Long cid) {
		// The null starting value is returned only if the service itself returns null; any
		// exception leaves the method early with a failure.
		PageDto<AdvertGroupDto> pageDto = null;
		try {
			pageDto = advertGroupService.getAdvertGroupListByPage(advertGroupQueryDto,hasAllPermission,cid);
		} catch (Exception e) {
			return DubboResult.failResult(e.getMessage());
		}
		return DubboResult.successResult(pageDto);
	}

	@Override
	public DubboResult<Boolean> updateGroupName(Long cid, Long groupId, String groupName,Boolean hasAllPermission) {
		try {
			// Here cid leads in both the remote signature and the service call.
			advertGroupService.updateGroupName(cid,groupId,groupName,hasAllPermission);
		} catch (Exception e) {
			return DubboResult.failResult(e.getMessage());
		}
		return DubboResult.successResult(true);
	}

	@Override
	public DubboResult<Boolean> unBind(Long cid, Long advertId, Boolean hasAllPermission) {
		try {
			// Argument order differs: this method takes cid before advertId, while unBindGroup
			// takes advertId before cid.
			advertGroupService.unBindGroup(advertId,cid,hasAllPermission);
		} catch (Exception e) {
			return DubboResult.failResult(e.getMessage());
		}
		return DubboResult.successResult(true);
	}

	@Override
	public DubboResult<List<GroupMemberDO>> getMembersByGroupIds(List<Long> groupIds, Long cid,Boolean hasAllPermission) {
		List<GroupMemberDO> groupMemberDOS  = null;
		try {
			groupMemberDOS = advertGroupService.getMembersByGroupIds(groupIds,cid,hasAllPermission);
		} catch (Exception e) {
			return DubboResult.failResult(e.getMessage());
		}
		return DubboResult.successResult(groupMemberDOS);
	}

	@Override
	public DubboResult<Integer> getGroupForDataCount(GroupDataReqDto groupDataReqDto) {
		Integer countRow = null;
		try {
			// Takes the same GroupDataReqDto type as getGroupForData, and the service's Integer is
			// returned as is, null included.
			countRow = advertGroupService.getGroupForDataCount(groupDataReqDto);
		} catch (Exception e) {
			return DubboResult.failResult(e.getMessage());
		}
		return DubboResult.successResult(countRow);
	}

	@Override
	public DubboResult<List<AdvertGroupDO>> getGroupForData(GroupDataReqDto groupDataReqDto) {

		// Unlike the other list queries in this class, a null from the service becomes an empty
		// list below, so a success from this method never carries a null payload.
		List<AdvertGroupDO> advertGroupDOS  = null;
		try {
		     advertGroupDOS = advertGroupService.getGroupForData(groupDataReqDto);
		} catch (Exception e) {
			return DubboResult.failResult(e.getMessage());
		}
		if (advertGroupDOS == null){//如果返回值为空时，改为空集合
			advertGroupDOS = Lists.newArrayList();
		}
		return DubboResult.successResult(advertGroupDOS);
	}

	@Override
	public DubboResult<List<AdvertGroupDO>> getGroupByIds(List<Long> ids) {
		List<AdvertGroupDO> advertGroupDOS = null;
		try {
			advertGroupDOS = advertGroupService.getGroupByIds(ids);
		} catch (Exception e) {
			return DubboResult.failResult(e.getMessage());
		}
		return DubboResult.successResult(advertGroupDOS);
	}

	@Override
	public List<AdvertGroupDO> queryByGroupName(String groupName) {
		// No DubboResult wrapper and no catch: the raw list is returned, and any exception
		// propagates to the caller.
		return advertGroupService.queryByGroupName(groupName);
	}

	@Override
	public DubboResult<List<GroupMemberDO>> getGroupIdByAdvertIds(List<Long> advertIds) {
		List<GroupMemberDO> groupMemberDOS = null;
		try {
			groupMemberDOS = advertGroupService.getGroupIdByAdvertIds(advertIds);
		} catch (Exception e) {
			return DubboResult.failResult(e.getMessage());
		}
		return DubboResult.successResult(groupMemberDOS);
	}

	@Override
	public DubboResult<GroupMemberDO> getGroupIdByAdvertId(Long advertId) {
		GroupMemberDO groupMemberDO = null;
		try {
			// The whole GroupMemberDO for the advert is returned as the service gives it; a null
			// member is still wrapped as success.
			groupMemberDO = advertGroupService.getGroupIdByAdvertId(advertId);
		} catch (Exception e) {
			return DubboResult.failResult(e.getMessage());
		}
		return DubboResult.successResult(groupMemberDO);
	}

	@Override
	public DubboResult<List<GroupMemberDO>> getMembersByGroupId(Long groupId) {
		List<GroupMemberDO> groupMemberDOS = null;
		try {
			groupMemberDOS = advertGroupService.getMembersByGroupId(groupId);
		} catch (Exception e) {
			return DubboResult.failResult(e.getMessage());
		}
		return DubboResult.successResult(groupMemberDOS);
	}

	@Override
	public DubboResult<GroupMemberDto> getGroupMember(Long id) {
		try {
			GroupMemberDO groupMember = advertGroupService.getGroupMember(id);
			// The DO is translated to GroupMemberDto with BeanTranslateUtil inside the try, so any
			// exception from the translation also goes to exceptionFailure.
			return DubboResult.successResult(BeanTranslateUtil.translateObject(groupMember,GroupMemberDto.class));
		} catch (Exception e) {
			logger.info("RemoteAdvertGroupService.getGroupMember error , id=[{}]",id);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<String> getGroupName(Long groupId) {
		try {
			// The name is returned exactly as the service gives it; an exception is logged with
			// the group id before the failure is built.
			String groupName = advertGroupService.getGroupName(groupId);
			return DubboResult.successResult(groupName);
		} catch (Exception e) {
			logger.info("RemoteAdvertGroupService.getGroupName error , groupId=[{}]",groupId);
			return exceptionFailure(e);
		}
	}
}
