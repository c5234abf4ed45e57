/*
 * Declares remote queries about which adverts a media tag whitelists or shields, and what share of
 * budget those adverts cover; it holds no logic of its own. Each call takes one request object
 * built by the caller, and one extra call refreshes cached media advert selections.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.TagAdvertInfoDto;
import cn.com.talrevex.tuia.core.api.dto.TagAdvertNumDto;
import cn.com.talrevex.tuia.core.api.dto.req.MediaTagReq;
import cn.com.talrevex.tuia.core.api.dto.req.SelectConsumeRatioReq;
import cn.com.talrevex.tuia.core.api.dto.req.ShieldConsumeRatioReq;

import java.math.BigDecimal;
import java.util.List;

@AdvancedFeignClient
public interface RemoteAppShieldAdvertService {

    /**
     * Q: 查询媒体标签与广告的白名单数量
     */
    public List<TagAdvertNumDto> countTagAdvert(MediaTagReq req);

    /**
     * Q: 查询媒体标签与广告的白名单
     */
    public List<TagAdvertInfoDto> queryTagAdvertList (MediaTagReq req);

    /**
     * Q: 查询媒体标签所屏蔽的资源
     */
    public List<Long> filterShieldAdvertList (MediaTagReq req);

    /**
     * Q: 获取媒体匹配到的广告中，未屏蔽广告的总预算占比
     */
    @Deprecated
    public BigDecimal getNotShieldConsumeRatio(ShieldConsumeRatioReq consumeRatioReq);

    /**
     * Q: 获取媒体覆盖了指定广告白名单的预算占比
     */
    public BigDecimal getSelectConsumeRatio(SelectConsumeRatioReq consumeRatioReq);

    /**
     * Takes a batch of app ids and returns nothing, so callers get no result to check.
     */
    void refreshMediaSelectAdvertCache(List<Long> appIds);
}
