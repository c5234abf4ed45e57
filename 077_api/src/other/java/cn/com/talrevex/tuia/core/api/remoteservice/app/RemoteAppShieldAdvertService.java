/*
 * Declares the remote calls for shielding adverts by media tag: counting and listing adverts per
 * tag, dropping shielded advert ids, estimating consumption ratios, and refreshing the cache of
 * selected adverts.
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
import java.util.Map;

/**
 * Each method takes exactly one argument, a request object or a Long-to-Long map. The two ratio
 * methods return BigDecimal, so the ratios keep exact decimal values.
 */
@AdvancedFeignClient
public interface RemoteAppShieldAdvertService {

    /**
     * 根据标签维度统计标签对应广告数
     */
    List<TagAdvertNumDto> countTagAdvert(MediaTagReq mediaTagReq);

    /**
     * 根据标签维度查询标签对应广告列表
     */
    List<TagAdvertInfoDto> queryTagAdvertList(MediaTagReq mediaTagReq);

    /**
     * 过滤掉屏蔽的广告
     */
    List<Long> filterShieldAdvertList(MediaTagReq mediaTagReq);

    /**
     * 获取非屏蔽后的预估消耗比例
     */
    BigDecimal getNotShieldConsumeRatio(ShieldConsumeRatioReq shieldConsumeRatioReq);

    /**
     * 获取选中广告的预估消耗比例
     */
    BigDecimal getSelectConsumeRatio(SelectConsumeRatioReq selectConsumeRatioReq);

    /**
     * 刷新媒体选中广告缓存
     */
    void refreshMediaSelectAdvertCache(Map<Long, Long> selectAdvertMap);
}
