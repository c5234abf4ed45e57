/*
 * Declares the remote contract for ordering activities within an ad slot. It covers paged queries,
 * adding chosen activities or a default set to a slot, removing one, setting its position, and
 * listing activities by media app or by slot.
 */
package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.PageResultDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqActivitySort;
import cn.com.talrevex.tuia.media.api.dto.req.ReqIdAndType;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivityDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteActivitySortBackendService {

    DubboResult<PageResultDto<RspActivityDto>> getByCondition(ReqActivitySort generateQueryDto);

    DubboResult<Boolean> addActivitySort(Long slotId, List<ReqIdAndType> ids);

    DubboResult<Boolean> addDefaultActivitySort(Long slotId);

    DubboResult<Boolean> removeActivity(Long slotId, Long activityId, Integer activityType);

    /**
     * sort is a primitive int, so a position is always sent, while the boxed id and type
     * parameters may be null.
     */
    DubboResult<Boolean> sort(Long slotId, Long activityId, Integer activityType, int sort);

    DubboResult<List<RspActivityDto>> getActivityByApp(Long mediaAppId);

    DubboResult<List<RspActivityDto>> getActivityBySlot(Long slotId);
}
