/*
 * Declares remote lookups of adverts for the strategy workflow: finding adverts that hit a chosen
 * node of the commercial tag tree, listing adverts awaiting or past audit, and listing adverts for
 * strategy selection.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.remoteservice.media;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req.AuditAdvertReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req.BaseAdvertReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req.BuzTagAdvertInfoReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.rsp.AdvertAuditRsp;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.rsp.AdvertSelectRsp;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.rsp.BuzTagAdvertsPageResultDto;

/**
 * Each call takes one request object and returns a paged result; the tag-tree lookup has its own
 * BuzTagAdvertsPageResultDto, while the other two wrap their rows in PageResultDto.
 */
@AdvancedFeignClient
public interface RemoteFindAdvertService {

    /**
     * 该接口适用于在商业化标签树上给定节点，查找命中该节点的广告信息，包括广告名称，名称，分层-2、分层-1及分层
     * @param buzTagAdvertInfoReq
     * @return
     */
    BuzTagAdvertsPageResultDto findAdvertInfoByBuzTag(BuzTagAdvertInfoReq buzTagAdvertInfoReq);

    /**
     * 策略审核——获取待审核广告和已审核广告列表
     * @param auditAdvertReq
     * @return
     */
    PageResultDto<AdvertAuditRsp> findStrategyAuditAdverts(AuditAdvertReq auditAdvertReq);

    /**
     * 策略选择——获取广告列表
     * @param baseAdvertReq
     * @return
     */
    PageResultDto<AdvertSelectRsp> findStrategySelectedAdverts(BaseAdvertReq baseAdvertReq);

}
