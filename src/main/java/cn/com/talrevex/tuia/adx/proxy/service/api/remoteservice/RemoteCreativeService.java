/*
 * Declares the remote calls for ADX creative review: audit sends a list of creatives to the ADX
 * chosen by proxyType and returns audit results, and queryAuditStatus returns status entries for a
 * list of queries. Both calls report failure by throwing BizException.
 */
package cn.com.talrevex.tuia.adx.proxy.service.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.proxy.service.api.constant.AdxTypeEnum;
import cn.com.talrevex.tuia.adx.proxy.service.api.dto.creative.CreativeAuditResultDTO;
import cn.com.talrevex.tuia.adx.proxy.service.api.dto.creative.CreativeDTO;
import cn.com.talrevex.tuia.adx.proxy.service.api.dto.creative.CreativeStatusDTO;
import cn.com.talrevex.tuia.adx.proxy.service.api.dto.creative.CreativeStatusQueryDTO;

import java.util.List;

/**
 * This annotation gives no service name of its own, while the package declaration carries the name
 * tuia-adx-proxy-service.
 */
@AdvancedFeignClient
public interface RemoteCreativeService {

    /**
     * 主动上报adx审核结果
     */
    List<CreativeAuditResultDTO> audit(List<CreativeDTO> creativeList, AdxTypeEnum proxyType) throws BizException;

    /**
     * 调用adx接口查询，审核结果
     */
    List<CreativeStatusDTO> queryAuditStatus(List<CreativeStatusQueryDTO> queryList, AdxTypeEnum proxyType) throws BizException;
}
