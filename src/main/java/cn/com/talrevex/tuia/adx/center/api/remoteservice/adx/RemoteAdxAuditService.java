/*
 * Declares a remote contract for ADX review, on two sides. On the creative side it submits a
 * creative and reads back its status. On the advertiser side it initialises, refreshes and queries
 * qualification status on each ADX. The three advertiser methods declare the checked BizException,
 * so callers must catch or rethrow it. The three creative methods declare no checked exception.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.adx;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertiserAuditStatusDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertiserAuditStatusRsp;
import cn.com.talrevex.tuia.adx.center.api.dto.AdxAuditDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AuditStatusRspDto;
import cn.com.talrevex.tuia.adx.center.api.dto.DirectlyAuditRecordDto;
import cn.com.talrevex.tuia.adx.center.api.req.UpdateAdvertiserAuditStatusReq;

import java.util.List;

/**
 * @description：adx 广告审核
 */
@AdvancedFeignClient
public interface RemoteAdxAuditService {

    /**
     * 将实体广告提交至 ADX 审核
     */
    AuditStatusRspDto audit(AdxAuditDto auditDto);


    /**
     * Reads one creative's outcome on one ADX type. It returns the same AuditStatusRspDto type as
     * audit, so the result of a submission and of a later lookup can be handled by one code path.
     */
    AuditStatusRspDto auditResult(Integer adxType,Long ideaId);


    /**
     * 根据 id 查询实体广告在 adx 审核状态
     */
    DirectlyAuditRecordDto selectByDirectlyAuditId(Long ideaId);


    /**
     * 广告主审核在各adx的初始化状态 并创建资质审核时所需的各adx的参数信息
     */
    List<AdvertiserAuditStatusRsp> advertiserAudit(List<AdvertiserAuditStatusDto> advertiserAuditStatusDtoList) throws BizException;

    /**
     * 更新广告主审核在各adx的具体状态
     */
    List<AdvertiserAuditStatusRsp> getAdvertiserAuditStatusResult(UpdateAdvertiserAuditStatusReq updateAdvertiserAuditStatusReq) throws BizException;

    /**
     *
     * 根据查询广告主在各adx的审核状态 不穿入adxType则返回所有
     * */
    List<AdvertiserAuditStatusRsp> advertiserAuditStatusResult(List<Integer> adxTypes, Long advertiserId) throws BizException;

}
