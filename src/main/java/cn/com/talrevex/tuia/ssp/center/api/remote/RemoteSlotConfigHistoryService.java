/*
 * Declares one remote query that returns an app's slot config history as SlotConfigHistoryDto
 * entries wrapped in DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotConfigHistoryDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotConfigHistoryService {
    /**
     * 通过id获得媒体位推送的配置信息
     * @param appId
     * @return
     */
    DubboResult<List<SlotConfigHistoryDto>> selectSlotConfigListByAppId(Long appId);
}
