/*
 * Declares remote calls that apply cheating feedback to slot configs, either as a batch of records
 * or one slot at a time by price and cb.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCheatingDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotConfigService {

    //批量处理反馈数据
    Boolean updateSlotConfigBatch(List<SlotCheatingDto> slotCheatingList);

    // 单个处理反馈数据
    int updateSlotConfig(Long slotId, Integer price, String cb);
}
