/*
 * Remote contract for a single paged query of slot statistics, filtered by SlotStatisParam.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.RiskSlotStatisDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.SlotStatisParam;

@AdvancedFeignClient
@Deprecated
public interface RemoteRiskSlotStatisService {
    /**
     * 分页展示风控统计结果信息
     * @param param
     * @return
     */
    PageResultDto<RiskSlotStatisDto> pageSlot(SlotStatisParam param);
}
