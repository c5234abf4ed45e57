/*
 * Declares operations on advertiser three-party audit records: listing all of them or those for
 * one adxType, getting a response list by adxType, saving or changing one record, changing many at
 * once, and looking up audit status from a request object. Only signatures are declared, so
 * handling of null or empty arguments rests with the implementing side.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertiser.AdvertiserThreePartyAuditDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertiser.AdvertiserThreePartyAuditRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertiser.AdvertiserThreePartyAuditStatusReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertiser.AdvertiserThreePartyAuditStatusRsp;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertiserThreePartyAuditService {
    List<AdvertiserThreePartyAuditDTO> getAllAdvertiserThreePartyAudit();

    List<AdvertiserThreePartyAuditDTO> getAdvertiserThreePartyAuditByAdxType(Integer adxType);

    List<AdvertiserThreePartyAuditRsp> getAdvertiserAuditPage(Integer adxType);

    Integer saveAdvertiserAudit(AdvertiserThreePartyAuditDTO dto);

    Integer changeAdvertiserAudit(AdvertiserThreePartyAuditDTO dto);

    /**
     * Sends the whole list in one call instead of calling changeAdvertiserAudit once per element;
     * what the returned Integer counts is not defined by this interface.
     */
    Integer batchChangeAdvertiserAudit(List<AdvertiserThreePartyAuditDTO> advertiserThreePartyAuditList);

    List<AdvertiserThreePartyAuditStatusRsp> getAdvertiserThreePartyAuditStatus(AdvertiserThreePartyAuditStatusReq req);
}
