/*
 * Declares a single remote call through an annotated client interface: callers pass an activity
 * choose request and receive a list of activity DTOs.
 */
package cn.com.talrevex.tuia.engine.activity.remote.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.engine.activity.remote.req.ActivityChooseReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivityDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteActivityChoose {

    List<RspActivityDto> choose(ActivityChooseReq req);
}
