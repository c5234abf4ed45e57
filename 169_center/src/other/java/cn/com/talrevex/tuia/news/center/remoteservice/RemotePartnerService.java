/*
 * Declares remote partner calls, mostly keyed by sub-channel id: submitting an application,
 * reading a level, a detail record and a member count, paging team detail, and fetching a
 * PartnerArgsDto that takes no arguments.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.PartnerArgsDto;
import cn.com.talrevex.tuia.news.center.dto.PartnerDetailDto;
import cn.com.talrevex.tuia.news.center.dto.PartnerTeamDetailDto;
import cn.com.talrevex.tuia.news.center.dto.req.PartnerApplyReq;

@AdvancedFeignClient
public interface RemotePartnerService {

    /**
     * apply and teamDetail are the only calls here that declare BizException, so callers must
     * handle it for those two.
     */
    boolean apply(PartnerApplyReq partnerApplyReq) throws BizException;

    Integer level(Long subChannelId);

    PartnerDetailDto detail(Long subChannelId);

    Integer members(Long subChannelId);

    PartnerTeamDetailDto teamDetail(Long subChannelId, Integer pageNo, Integer pageSize) throws BizException;

    PartnerArgsDto queryArgs();
}
