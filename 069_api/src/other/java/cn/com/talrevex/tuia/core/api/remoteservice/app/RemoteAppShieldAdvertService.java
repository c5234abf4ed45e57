/*
 * Declares remote calls on media tags and advert shielding: counting adverts per tag, listing
 * tagged adverts, filtering out shielded adverts, returning consumption ratios as BigDecimal, and
 * refreshing a per-media cache of selected adverts.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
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
     * Raises this call's Hystrix thread timeout to 20000 ms, which is 20 s, so a slow count is not
     * cut off early.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "20000")
    List<TagAdvertNumDto> countTagAdvert(MediaTagReq mediaTagReq);



    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "20000")
    List<TagAdvertInfoDto> queryTagAdvertList(MediaTagReq mediaTagReq);


    /**
     * Takes the same MediaTagReq as the two calls above but has no timeout override, so it runs
     * under the default Hystrix timeout.
     */
    List<Long> filterShieldAdvertList(MediaTagReq req);



    /**
     * 获取非屏蔽广告占比
     */
    @Deprecated
    BigDecimal getNotShieldConsumeRatio(ShieldConsumeRatioReq req);

    /**
     * 获取精选广告占比
     */
    BigDecimal getSelectConsumeRatio(SelectConsumeRatioReq req);

    /**
     * 刷新媒体精选广告缓存
     */
    void refreshMediaSelectAdvertCache(List<Long> appIds);
}
