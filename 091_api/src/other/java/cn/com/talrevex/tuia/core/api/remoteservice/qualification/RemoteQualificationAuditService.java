/*
 * Declares the remote contract for qualification audits: paged listing and counting, single and
 * batch updates, per-account grouping and detail, trade checks, clean-account audits and
 * advertiser checks. Every method returns its value directly without a DubboResult wrapper, and
 * none declares a checked exception.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.qualification;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.QueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.AdvertQualificationReq;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqPageQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqeQualificationDetail;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.CleanQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationSimpleAuditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.qualification.RespQualificationCreateDto;
import cn.com.talrevex.tuia.core.api.enums.QualificationCheckEnum;

import java.util.List;
import java.util.Set;

@AdvancedFeignClient
public interface RemoteQualificationAuditService {

    /**
     * Lists one page of audits; selectQualificationAuditCount takes the same
     * ReqPageQualificationAuditDto, so a pager passes one request object to both.
     */
    List<QualificationAuditDto> selectQualificationAudit(ReqPageQualificationAuditDto dto);


    Integer selectQualificationAuditCount(ReqPageQualificationAuditDto dto);

    /**
     * Batch modify, alongside batchUpdateQualificationAudit further down, which has the same
     * parameter and return types.
     */
    Integer batchModifyQualificationAudit(List<ReqQualificationAuditDto> dtoList);

    Integer updateQualificationAudit(ReqQualificationAuditDto dto);

    /**
     * 账号待审资质 查询
     * */
    Integer getQualificationAuditGroupAccountCount(ReqPageQualificationAuditDto dto);

    /**
     * Rows grouped by account; getQualificationAuditGroupAccountCount above counts them from the
     * same request type.
     */
    List<QualificationAuditDto> getQualificationAuditGroupAccount(ReqPageQualificationAuditDto dto);

    ReqeQualificationDetail accountQualificationDetail(Long id);

    List<QualificationAuditDto> getQualificationListByIds(List<Long> qualificationIdList);

    List<QualificationAuditDto> getQualificationForExpert(ReqPageQualificationAuditDto queryDto);


    List<Long> getIdsByAccount(Long accountId,Integer direct);

    /**
     * Returns one QualificationSimpleAuditDto for the account, chosen by the passed
     * QualificationCheckEnum.
     */
    QualificationSimpleAuditDto getSimpleQualificationListByAcIdCheck(Long accountId, QualificationCheckEnum checkEnum);

    /**
     * 获取账号存在的行业，通过或者待审；
     * */
    Set<Long> getAuditTradeIdsByAccount(Long accountId);

    List<String> getQualificationNames(List<Long> idCategory);

    /**
     * Gives one Boolean for the whole list of trade ids rather than a result per id.
     */
    Boolean checkDisableTrade(List<Long> tradeIds);

    /**
     * 获取清理账号待审个数；
     * */
    Integer getCleanApplicationAuditCount();

    /**
     * 获取清理账号待审列表；
     * */
    List<CleanQualificationAuditDto> getCleanApplicationAuditList(QueryDto queryDto);

    /**
     * itemType is a free String, so nothing at the call site checks it against an enum.
     */
    List<RespQualificationCreateDto> getQualificationAuditList(List<Long> qualificationIds,String itemType);

    Integer batchUpdateQualificationAudit(List<ReqQualificationAuditDto> modifyQuaIds);

    List<AdvertInfoDto> getAdvertByAdsAeSellTrade(AdvertQualificationReq req);

    /**
     * 判断广告主是否有所需要的资质信息（资质等级）
     *
     * @param advertiserId
     * @return
     */
    Boolean advertiserHaveTradeNeed(Long advertiserId);

    /**
     * 舆情平台-- 判断广告主是否有需要的kyc信息
     * @param advertiserId
     * @return
     */
    Boolean advertiserHaveKyc(Long advertiserId);
}
