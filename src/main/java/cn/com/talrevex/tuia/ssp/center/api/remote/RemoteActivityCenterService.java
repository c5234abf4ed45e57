/*
 * Remote client interface marked with AdvancedFeignClient, exposing one call that takes a list of
 * activity IDs and a type and returns ActivityDto items wrapped in DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteActivityCenterService {

    /**
     * 查询可用的活动
     *
     * @param ids  活动ID
     * @param type 活动类型
     * @return
     */
    DubboResult<List<ActivityDto>> getAvailablePlanList(List<Long> ids, Integer type);
}
