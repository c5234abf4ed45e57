/*
 * Declares the remote client for advert-app whitelist applications in both directions: adverts
 * applying for apps, and apps applying for adverts. Each direction has a count method and a paged
 * query with the same filters, so a caller can combine the total with the page from currentPage
 * and pageSize. Each direction also has a commit method, a detail lookup by apply id, and an audit
 * method.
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
     * 广告应用白名单-计算广告申请APP列表
     *
     */
    Integer countAdvertApplyApp(List<Long> advertIds, Integer status);

    /**
     * 广告应用白名单-分页查询广告申请APP列表
     *
     */
    List<AdvertApplyAppQueryRsp> pageQueryAdvertApplyApp(List<Long> advertIds, Integer status, Integer currentPage, Integer pageSize);

    /**
     * 广告应用白名单-广告申请应用(广告视角)
     *
     */
    Boolean commitAdvertApplyApp(List<IdMappingIdsDto> applayAdListWithOrientation, List<IdMappingIdsDto> applayAppList);

    /**
     * 广告应用白名单-应用申请广告
     *
     */

    Boolean commitAppApplyAdvert(List<Long> appIds, List<AppApplyAdvertAppInfoDto> ads);

    /**
     * 广告应用白名单-查询广告申请应用APP详情
     *
     */
    List<AppBaseDto> queryAdvertApplyAppAppInfoByApplyId(Long applyId);

    /**
     * 广告应用白名单-查询应用申请广告Ad详情
     *
     */
    List<AdBaseInfoDto> queryAppApplyAdvertAdInfoByApplyId(Long applyId);

    /**
     * 广告应用白名单-查询审核页面需要的
     *
     */
    AdvertApplyAppAuditDto queryAuditApplyList(Long applyId);

    /**
     * (应用视角)广告应用白名单-广告申请列表
     *
     */
    List<AppApplyAdvertRspDto> pageQueryAppApplyAdvert(List<Long> appIds, List<Long> consumerIds, Integer status, Integer currentPage, Integer pageSize);

    /**
     * (应用视角)广告应用白名单-广告申请列表
     *
     */
    Integer countAppApplyAdvert(List<Long> appIds, List<Long> consumerIds, Integer status);

    /**
     * 广告应用白名单-审核广告申请应用请求
     *
     */
    Boolean auditAdvertApplyApp(ReqAuditAdvertApplyAppDto req);

    /**
     * App-side counterpart of auditAdvertApplyApp; it takes the request that an app made for
     * adverts and answers with a Boolean.
     */
    Boolean auditAppApplyAdvert(ReqAuditAppApplyAdvertDto req);

    /**
     * Takes a list of ids plus one id and answers with a Boolean.
     */
    Boolean addAppToTargeApp(List<Long> idList, Long id);
}
