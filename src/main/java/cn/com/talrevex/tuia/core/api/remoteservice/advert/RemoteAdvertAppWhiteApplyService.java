/*
 * Declares remote calls for whitelist applications between adverts and media apps, handled in two
 * directions. Each direction has a commit call, a count and page-query pair that share the same
 * filters, a lookup by apply id and an audit call taking a request DTO. The advertiser-side commit
 * takes separate add and remove lists of IdMappingIdsDto, so one call can grant and withdraw apps
 * together.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AppBaseDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertApplyAppAuditDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertApplyAppQueryRsp;
import cn.com.talrevex.tuia.core.api.dto.advert.AppApplyAdvertAppInfoDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AppApplyAdvertRspDto;
import cn.com.talrevex.tuia.core.api.dto.advert.ReqAuditAdvertApplyAppDto;
import cn.com.talrevex.tuia.core.api.dto.advert.ReqAuditAppApplyAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.IdMappingIdsDto;
import cn.com.talrevex.tuia.core.api.dto.app.AdBaseInfoDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertAppWhiteApplyService {
    /**
     * 通过广告查询广告媒体申请
     * @param advertIds
     * @param auditStatus
     * @return
     */
    Integer countAdvertApplyApp(List<Long> advertIds, Integer auditStatus);

    /**
     * Takes the same advertIds and auditStatus filters as countAdvertApplyApp above. With those
     * filters the count gives the total that pageNo and pageSize split into pages.
     */
    List<AdvertApplyAppQueryRsp> pageQueryAdvertApplyApp(List<Long> advertIds, Integer auditStatus, Integer pageNo, Integer pageSize);

    /**
     * 广告主新建广告投放白名单
     * @param advertReqAddAppDtos
     * @param advertReqRemoveAppDtos
     * @return
     */
    Boolean commitAdvertApplyApp(List<IdMappingIdsDto> advertReqAddAppDtos, List<IdMappingIdsDto> advertReqRemoveAppDtos);

    /**
     * 媒体主发起媒体投放广告白名单申请。
     * @param advertIds
     * @param appApplyAdvertAppInfoDtos
     * @return
     */
    Boolean commitAppApplyAdvert(List<Long> advertIds, List<AppApplyAdvertAppInfoDto> appApplyAdvertAppInfoDtos);

    /**
     * 根据申请表ID查询
     * @param applyId
     * @return
     */
    List<AppBaseDto> queryAdvertApplyAppAppInfoByApplyId(Long applyId);

    /**
     * 媒体查询审核中的广告
     * @param applyId
     * @return
     */
    List<AdBaseInfoDto> queryAppApplyAdvertAdInfoByApplyId(Long applyId);

    /**
     * 广告主查询未审批列表
     * @param applyId
     * @return
     */
    AdvertApplyAppAuditDto queryAuditApplyList(Long applyId);

    /**
     * App-side page query, filtered by app ids, advert ids and audit status. Paging is controlled
     * by pageNo and pageSize.
     */
    List<AppApplyAdvertRspDto> pageQueryAppApplyAdvert(List<Long> appId, List<Long> advertIds, Integer auditStatus, Integer pageNo, Integer pageSize);

    /**
     * Uses the same filters as pageQueryAppApplyAdvert, so its total matches the rows that call
     * pages through.
     */
    Integer countAppApplyAdvert(List<Long> appId, List<Long> advertIds, Integer auditStatus);

    /**
     * 广告主同意或者拒绝媒体主对于白名单的提交
     * @param reqAuditAdvertApplyAppDto
     * @return
     */
    Boolean auditAdvertApplyApp(ReqAuditAdvertApplyAppDto reqAuditAdvertApplyAppDto);

    /**
     * 媒体主同意或者拒绝广告主的对于白名单的提交
     * @param auditAppApplyAdvertDto
     * @return
     */
    Boolean auditAppApplyAdvert(ReqAuditAppApplyAdvertDto auditAppApplyAdvertDto);

}
