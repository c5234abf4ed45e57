/*
 * Exposes advert-group operations as remote calls, each a one-to-one delegation to
 * AdvertGroupService: creating, renaming and deleting groups, binding and unbinding adverts, and
 * looking up groups and their members. Unlike the sibling remote services it extends no base class
 * and logs nothing. A thrown exception becomes DubboResult.failResult carrying only the
 * exception's message. Mutating calls report success as a true Boolean, and query calls return the
 * service's value. No permission checks are made here; cid and hasAllPermisson are passed through
 * for the service to apply.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.group;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.group.AdvertGroupQueryDto;
import cn.com.talrevex.tuia.core.api.remoteservice.group.RemoteAdvertGroupService;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.AdvertGroupDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.GroupMemberDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.dto.AdvertGroupDto;
import cn.com.talrevex.tuia.core.api.remoteservice.group.dto.GroupDataReqDto;
import cn.com.talrevex.tuia.core.biz.service.group.AdvertGroupService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RemoteAdvertGroupServiceImpl implements RemoteAdvertGroupService {

    @Autowired
    private AdvertGroupService advertGroupService;

    @Override
    public DubboResult<Boolean> addAdvertGroup(String groupName, String accountEmail, Long cid) {
        try {
            // The service call yields no value here, so success means only that it finished
            // without throwing; a rejected request must surface as an exception to reach the
            // caller as a failure.
            advertGroupService.addAdvertGroup(groupName, accountEmail, cid);
        } catch (Exception e) {
            // Only getMessage() is returned, so the stack trace and exception type are lost, and
            // an exception without a message passes null to failResult.
            return DubboResult.failResult(e.getMessage());
        }
        return DubboResult.successResult(true);
    }

    @Override
    public DubboResult<Boolean> bindAdvertToGroup(Long groupId, Long advertId, Long cid,Boolean hasAllPermisson) {
        try {
            // cid and hasAllPermisson are forwarded unchanged; deciding whether this advert may be
            // bound is left to the service.
            advertGroupService.bindAdvertToGroup(groupId, advertId, cid,hasAllPermisson);
        } catch (Exception e) {
            return DubboResult.failResult(e.getMessage());
        }
        return DubboResult.successResult(true);
    }

    @Override
    public DubboResult<Boolean> delAdvertGroup(Long groupId, Long cid,Boolean hasAllPermisson) {
        try {
            advertGroupService.delAdvertGroup(groupId, cid,hasAllPermisson);
        } catch (Exception e) {
            return DubboResult.failResult(e.getMessage());
        }
        return DubboResult.successResult(true);
    }

    @Override
    public DubboResult<PageDto<AdvertGroupDto>> getAdvertGroupListByPage(AdvertGroupQueryDto advertGroupQueryDto,Boolean hasAllPermisson,
                                                                         Long cid) {
        // The null initial value is never returned: on failure the catch returns early, so only
        // the service's page reaches successResult.
        PageDto<AdvertGroupDto> pageDto = null;
        try {
            pageDto = advertGroupService.getAdvertGroupListByPage(advertGroupQueryDto,hasAllPermisson,cid);
        } catch (Exception e) {
            return DubboResult.failResult(e.getMessage());
        }
        return DubboResult.successResult(pageDto);
    }

    @Override
    public DubboResult<Boolean> updateGroupName(Long cid, Long groupId, String groupName, Boolean hasAllPermisson) {
        try {
            advertGroupService.updateGroupName(cid, groupId, groupName,hasAllPermisson);
        } catch (Exception e) {
            return DubboResult.failResult(e.getMessage());
        }
        return DubboResult.successResult(true);
    }

    @Override
    public DubboResult<Boolean> unBind(Long cid, Long advertId, Boolean hasAllPermisson) {
        try {
            // The service takes advertId before cid, the reverse of this method's own parameters,
            // so swapping them here would silently target the wrong ids.
            advertGroupService.unBindGroup(advertId, cid,hasAllPermisson);
        } catch (Exception e) {
            return DubboResult.failResult(e.getMessage());
        }
        return DubboResult.successResult(true);
    }

    @Override
    public DubboResult<List<GroupMemberDO>> getMembersByGroupIds(List<Long> groupIds, Long cid,Boolean hasAllPermisson) {
        List<GroupMemberDO> groupMemberDOS = null;
        try {
            groupMemberDOS = advertGroupService.getMembersByGroupIds(groupIds, cid,hasAllPermisson);
        } catch (Exception e) {
            return DubboResult.failResult(e.getMessage());
        }
        return DubboResult.successResult(groupMemberDOS);
    }

	@Override
	public DubboResult<Integer> getGroupForDataCount(GroupDataReqDto groupDataReqDto) {
		// The zero default is likewise unused on failure; a caller sees zero only when the service
		// itself returns zero.
		Integer countRow=0;
        try {
            countRow=advertGroupService.getGroupForDataCount(groupDataReqDto);
        } catch (Exception e) {
            return DubboResult.failResult(e.getMessage());
        }
        return DubboResult.successResult(countRow);
	}

	@Override
	public DubboResult<List<AdvertGroupDO>> getGroupForData(GroupDataReqDto groupDataReqDto) {
        List<AdvertGroupDO> advertGroupDOS = null;
        try {
            // Takes the same GroupDataReqDto as getGroupForDataCount, so one request object can
            // drive both the count and this list.
            advertGroupDOS = advertGroupService.getGroupForData(groupDataReqDto);
        } catch (Exception e) {
            return DubboResult.failResult(e.getMessage());
        }
        return DubboResult.successResult(advertGroupDOS);
	}

	@Override
	public DubboResult<List<AdvertGroupDO>> getGroupByIds(List<Long> ids) {
		List<AdvertGroupDO> advertGroupDOS = null;
        try {
        	// Unlike getMembersByGroupIds, these lookups take no cid or permission flag and pass
        	// the ids straight to the service.
        	advertGroupDOS = advertGroupService.getGroupByIds(ids);
        } catch (Exception e) {
            return DubboResult.failResult(e.getMessage());
        }
        return DubboResult.successResult(advertGroupDOS);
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
        	// A null from the service is passed to successResult as is rather than being treated
        	// as a failure.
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

}
