/*
 * Declares a remote client that fetches one user's participation state for several ad slots in a
 * single call.
 */
package cn.com.talrevex.tuia.ecb.center.xmly.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.xmly.rsp.XMLYSlotUserJoinStateRsp;

import java.util.List;

/**
 * 查询用户在各广告位的参与状态
 */
@AdvancedFeignClient
public interface RemoteXMLYSlotUserJoinStateService {

    /**
     * Each result pairs a slot id with the user's state; errors are raised as BizException.
     */
    List<XMLYSlotUserJoinStateRsp> getUserJoinedState(List<Long> slotIds, Long userId) throws BizException;
}
