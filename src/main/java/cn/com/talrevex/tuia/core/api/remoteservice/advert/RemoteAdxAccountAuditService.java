/*
 * Declares remote calls that report an account audit outcome for an advert's materials and DSP
 * ids, and read back audit status filtered by a list of send states.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialAdxDirectDto;

import java.util.List;

/**
 * Only the status query declares BizException; the report call returns nothing, so a caller gets
 * no result back from it.
 */
@AdvancedFeignClient
public interface RemoteAdxAccountAuditService {


    /**
     * 收发送账户审核报文（上报审核结果）
     *
     * @param advertId
     * @param materials
     * @param auditState
     */
    void sendAdxAccountAudit(Long advertId, List<Long> materials, Integer auditState, List<Long> adxDspIds);

    /**
     * 查询账户审核状态
     *
     * @return
     */
    List<AdvertMaterialAdxDirectDto> queryAccountAuditStatus(Long advertId, List<Integer> sendState) throws BizException;
}
