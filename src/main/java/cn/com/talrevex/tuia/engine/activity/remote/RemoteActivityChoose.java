/*
 * Declares a remote client interface, marked @AdvancedFeignClient, with one call that sends an
 * ActivityChooseReq and gets back a list of RspActivityDto.
 */
package cn.com.talrevex.tuia.engine.activity.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.engine.activity.remote.req.ActivityChooseReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivityDto;

import java.util.List;

/**
 * @Description: 活动筛选接口
 */
@AdvancedFeignClient
public interface RemoteActivityChoose {

    /**
     * The interface has no body, so the result, including whether it can be empty or null, depends
     * on the remote implementation.
     */
    List<RspActivityDto> choose(ActivityChooseReq request);
}
