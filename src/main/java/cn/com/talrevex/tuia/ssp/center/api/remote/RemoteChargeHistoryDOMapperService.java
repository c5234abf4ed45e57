package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ChargeHistoryDto;

/**
 *
 * 远程call 充值资金流水  DO 对应的 DAO service
 */
@AdvancedFeignClient
public interface RemoteChargeHistoryDOMapperService {

    /**
     * Called remotely through the Feign client, so a network failure surfaces as an exception.
     */
    Long insert(ChargeHistoryDto chargeHistoryDto);

    /**
     * 充值状态的变更
     * @param chargeHistoryDto
     * @return
     */
    Integer update(ChargeHistoryDto chargeHistoryDto);
}
