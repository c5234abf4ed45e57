/*
 * Remote client for invite records: list those of an activity and app id, create one with a
 * Boolean result, and run a help check that may throw BizException.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.happyclear.dto.HappyClearInviteRecordDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteHappyClearInviteRecordService {

    List<HappyClearInviteRecordDto> findInviteRecord(Long activityId,String appId);


    Boolean createInviteRecord(HappyClearInviteRecordDto dto);

    void doHelpCheck(Long activityId, Long consumerId, String appId) throws BizException;
}
