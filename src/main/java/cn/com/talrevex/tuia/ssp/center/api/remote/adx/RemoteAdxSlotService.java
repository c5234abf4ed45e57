package cn.com.talrevex.tuia.ssp.center.api.remote.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

/**
 * @Description: ADX Service
 */
@AdvancedFeignClient
public interface RemoteAdxSlotService {

    /**
     * 选取活动id
     */
    List<Long> getActivityIdsBySlotId(Long slotId);
}
