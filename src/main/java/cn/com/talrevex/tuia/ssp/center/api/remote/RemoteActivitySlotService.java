package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivitySlotDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 活动广告位信息接口
 */
@AdvancedFeignClient
public interface RemoteActivitySlotService {

    /**
     * 获得活动广告位
     */
    DubboResult<RspActivitySlotDto> getById(Long id);

}
