/*
 * Declares remote calls around slot applications to target adverts. These cover submitting
 * applications, filtering adverts that can be recommended for an app, fetching basic advert info
 * by id, and reading slot statistics as a single summary or as paged daily rows. The first two
 * methods are deprecated. Only the two statistics queries declare the checked BizException.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.RecommendTargetAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.advert.RecommendTargetSlotStatDataDto;
import cn.com.talrevex.tuia.core.api.dto.advert.SlotApplyTargetStatDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.SlotApplyTargetStatReq;
import cn.com.talrevex.tuia.core.api.dto.req.advert.AdvertBaseInfoDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.SlotApplyAdvertTargetDto;

import java.util.List;

/**
 * Both statistics methods take SlotApplyTargetStatReq, so the same request object can drive the
 * summary call and the daily paged call. They return different types:
 * RecommendTargetSlotStatDataDto for the summary, and a PageDto of SlotApplyTargetStatDto for the
 * daily rows.
 */
@AdvancedFeignClient
public interface RemoteSlotApplyAdvertTargetService {

    /**
     * 提交广告
     *
     * @param applyAdvertToTargetList
     * @return
     */
    @Deprecated
    Boolean commitApply(List<SlotApplyAdvertTargetDto> applyAdvertToTargetList);

    /**
     * 疯狂推广过滤可以推广的广告
     *
     * @param advertIds
     * @param appId
     * @param wishTagTarget
     * @return
     */
    @Deprecated
    List<RecommendTargetAdvertDto> filterRecommendAdvert(List<Long> advertIds, Long appId, Long wishTagTarget);

    /**
     * 取得广告详情
     * s1,s3广告详情各不相同，这里只能根据广告ID取得广告id,advertName,advertTag,imageURL3
     *
     * @param advertIds
     * @return
     */
    List<AdvertBaseInfoDto> queryAdvertInfoByIds(List<Long> advertIds);

    /**
     * 获取疯狂推广广告位在指定日期的数据统计
     *
     * @param slotApplyTargetStatReq
     * @return
     */
    RecommendTargetSlotStatDataDto pageQuerySlotApplyTargetStatData(SlotApplyTargetStatReq slotApplyTargetStatReq) throws BizException;

    /**
     * 获取广告位日数据统计
     *
     * @param slotApplyTargetStatReq
     * @return
     */
    PageDto<SlotApplyTargetStatDto> pageQuerySlotApplyTargetStatDailyData(SlotApplyTargetStatReq slotApplyTargetStatReq) throws BizException;
}
