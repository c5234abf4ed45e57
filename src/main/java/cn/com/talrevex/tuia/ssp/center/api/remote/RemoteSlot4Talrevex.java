package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ManagerShieldStrategyDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqTalrevexSlotDto;

import java.util.List;

/**
 * 小流量推广位维护黑白屏蔽策略服务
 *
 */
@AdvancedFeignClient
public interface RemoteSlot4Talrevex {

    /**
     * 创建小流量推广位
     *
     * @param reqTalrevexSlotDto
     * @return
     */
    Long createSlot4Talrevex(ReqTalrevexSlotDto reqTalrevexSlotDto);

    /**
     * 获取小流量推广位列表
     *
     * @return
     */
    List<ManagerShieldStrategyDto> listMSSDtos4Talrevex(List<Long> slotIds);

    /**
     * 更新小流量推广位可见状态
     *
     * @param msSDtos
     * @return
     */
    Integer updateMSS4Talrevex(List<ManagerShieldStrategyDto> msSDtos);

}
