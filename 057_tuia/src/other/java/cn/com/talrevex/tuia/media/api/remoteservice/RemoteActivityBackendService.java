/*
 * Declares the remote contract for activity plans, each identified by an id paired with a type. It
 * covers lookup, listing, adding, deleting, enabling, updating and detail reads, plus directing an
 * activity to media apps or to adverts. Every method wraps its outcome in a DubboResult, and the
 * write operations report a Boolean.
 */
package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.req.ReqActivityDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqIdAndType;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivityDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteActivityBackendService {
    /**
     * Looks activities up by a bare list of ids with no type, unlike the methods below that take
     * adverId and adverType together.
     */
    DubboResult<List<RspActivityDto>> getByActivityIds(List<Long> ids);

    /**
     * 获取活动名称
     * @param adverId
     * @param adverType
     * @return
     */
    DubboResult<String> getActivityNameByIdAndType(Long adverId, Integer adverType);

    DubboResult<List<RspActivityDto>> getPlanList(ReqActivityDto planDto);

    DubboResult<Boolean> addActivityPlan(List<ReqIdAndType> ids);

    DubboResult<Boolean> deleteActivityPlan(Long adverId, Integer adverType);

    DubboResult<Boolean> changeActivityPlanEnable(Long adverId, Integer adverType, Integer enable);

    DubboResult<Boolean> updateActivityPlan(ReqActivityDto planDto);

    DubboResult<RspActivityDto> getActivityPlanDetail(Long adverId, Integer adverType);

    DubboResult<Boolean> activityDirectToMediaApp(Long adverId, Integer adverType, Integer type, Integer direct, List<Long> mediaAppList);

    DubboResult<Boolean> activityDirectToAdvert(Long adverId, Integer adverType, Integer direct, List<Long> advertIds);

    DubboResult<RspActivityDto> getActivityPlan(Long adverId, Integer adverType);

    DubboResult<List<Long>> getActivityAdvertIds(Long adverId, Integer adverType);
}
