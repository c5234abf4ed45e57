package cn.com.talrevex.tuia.adx.proxy.service.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.proxy.service.api.constant.AdxTypeEnum;
import cn.com.talrevex.tuia.adx.proxy.service.api.dto.advertiser.AdvertiserAuditResultDTO;
import cn.com.talrevex.tuia.adx.proxy.service.api.dto.advertiser.AdvertiserDTO;
import cn.com.talrevex.tuia.adx.proxy.service.api.dto.advertiser.AdvertiserEditResultDTO;
import cn.com.talrevex.tuia.adx.proxy.service.api.dto.advertiser.AdvertiserStatusDTO;
import cn.com.talrevex.tuia.adx.proxy.service.api.dto.advertiser.AdvertiserStatusQueryDTO;

import java.util.List;

/**
 * 调用adx主动审核 / 自动更新
 */
@AdvancedFeignClient
public interface RemoteAdvertiserService {

    /**
     * 主动上报adx审核结果
     */
    List<AdvertiserAuditResultDTO> audit(List<AdvertiserDTO> advertiserList, AdxTypeEnum proxyType) throws BizException;

    /**
     * 调用adx主动审核修改结果
     */
    List<AdvertiserEditResultDTO> edit(List<AdvertiserDTO> advertiserList, AdxTypeEnum proxyType) throws BizException;

    /**
     * 调用adx接口查询，查询结果
     */
    List<AdvertiserStatusDTO> queryAuditStatus(List<AdvertiserStatusQueryDTO> queryList, AdxTypeEnum proxyType) throws BizException;

}
