/*
 * Declares a remote Feign client interface for reading and writing advertiser three-party audit
 * records, with queries by ADX type and single or batch saves and updates that return Integer
 * results.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertiser.AdvertiserThreePartyAuditDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertiser.AdvertiserThreePartyAuditRsp;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertiserAuditService {

    /**
     * 全部接入审核
     */
    List<AdvertiserThreePartyAuditDTO> getAllAdvertiserThreePartyAudit();

    /**
     * Same DTO type as the full listing, but limited to records of the given adxType.
     */
    List<AdvertiserThreePartyAuditDTO> getAdvertiserThreePartyAuditByAdxType(Integer adxType);

    /**
     * Takes only adxType, with no paging arguments, and returns response objects rather than DTOs.
     */
    List<AdvertiserThreePartyAuditRsp> getAdvertiserAuditPage(Integer adxType);

    /**
     * 保存
     */
    Integer saveAdvertiserAudit(AdvertiserThreePartyAuditDTO advertiserAuditDO);

    /**
     * 更新
     */
    Integer changeAdvertiserAudit(AdvertiserThreePartyAuditDTO advertiserAuditDO);

    /**
     * 批量更新广告主审核
     */
    Integer batchChangeAdvertiserAudit(List<AdvertiserThreePartyAuditDTO> advertiserAudits);

}
