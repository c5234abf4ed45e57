/*
 * Declares audit calls for ideas and for advertisers, each with a submission and a later status
 * lookup; the advertiser calls may throw BizException.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertiserAuditStatusDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertiserAuditStatusRsp;
import cn.com.talrevex.tuia.adx.center.api.dto.AdxAuditDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AuditStatusRspDto;
import cn.com.talrevex.tuia.adx.center.api.req.UpdateAdvertiserAuditStatusReq;

import java.util.List;

/**
 * @desc: 媒体推送操作接口
 */
@AdvancedFeignClient
public interface RemoteAdxAuditService {

    AuditStatusRspDto audit (AdxAuditDto adxAuditDto);

    /**
     * Looks up an audit status by media type and request id.
     */
    AuditStatusRspDto auditResult(Integer adxType, Long reqId);

    /**
     * 广告主审核
     */
    List<AdvertiserAuditStatusRsp> advertiserAudit(List<AdvertiserAuditStatusDto> advertiserAuditStatusDto) throws BizException;

    /**
     * Reads advertiser audit statuses from a request object; the next method reads them from a
     * media type list and an advertiser id.
     */
    List<AdvertiserAuditStatusRsp> getAdvertiserAuditStatusResult(UpdateAdvertiserAuditStatusReq req) throws BizException;

    List<AdvertiserAuditStatusRsp> advertiserAuditStatusResult(List<Integer> adxTypes, Long advertiserId) throws BizException;

}
