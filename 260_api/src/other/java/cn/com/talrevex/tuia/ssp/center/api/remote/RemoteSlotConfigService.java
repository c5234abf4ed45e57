/*
 * Declares remote updates of slot config status. The single updates take an id and a status, one
 * of them with a failure remark, and the batch form takes SlotCheatingDto entries.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCheatingDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotConfigService {
    int updateSlotConfig(Long id, Integer status, String failRemark);

    Boolean updateSlotConfigBatch(List<SlotCheatingDto> list);

    int updateSlotConfigById(Long id, Integer status);
}
