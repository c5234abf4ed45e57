package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.dto.SlotFinalRate;

import java.util.List;

/**
 * Project: tuia-risk-center
 * Description: 专为SSP提供的远程接口
 */
@AdvancedFeignClient
public interface Remote4SSPService {

    /**
     * Description: 单个流量修改审核率
     * @param slotId
     * @param finalRate  审核率末尾是10，比如修改为30，则rate传3 (rate 0-10)
     *                      0 (闭量)
     *                      1-10 (审核抽检率)
     *                   11k ，比如50 则 rate传 5，以此类推(k流量)
     * @param operator 操作人
     */
    Boolean updateFinalRate(Long slotId, Integer finalRate, String operator);



    /**
     * Description: 批量流量设置审核率
     * @param slotFinalRates
     * @return
     */
    Boolean updateFinalRateBatch(List<SlotFinalRate> slotFinalRates);

}
