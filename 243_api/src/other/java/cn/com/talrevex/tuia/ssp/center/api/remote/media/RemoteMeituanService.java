package cn.com.talrevex.tuia.ssp.center.api.remote.media;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.TagAdvertInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.media.MediaAdvertDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.dto.CanServeAdvertDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.dto.meituan.request.ListingRequest;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.dto.meituan.response.ResultResponse;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.enums.MaterialSwitchEnum;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.enums.ReviewTypeEnum;

import java.util.List;
import java.util.Map;

/**
 * Feign client, so each call crosses the service boundary. canServeAdvert and visibleAdvert answer
 * the same question for one app. The first returns a list; the second is keyed by advert id, so it
 * holds at most one entry per advert. selectByCreativeId returns the status as a String, not an
 * enum. submitReview and materialSwitch report success as a boolean, while the sync and refresh
 * calls return a ResultResponse.
 */
@AdvancedFeignClient
public interface RemoteMeituanService {

    /**
     * 同步全量广告素材
     * @return
     */
    ResultResponse sync();

    /**
     * 刷新全平台媒体可投广告
     * @return
     */
    ResultResponse refreshAllStatus();

    /**
     * 刷新单个媒体可投广告
     * @param appId
     * @return
     */
    ResultResponse refreshStatus(Long appId);

    /**
     * 推送可投广告
     * @param listingRequest
     * @return
     */
    ResultResponse listingAdvert(ListingRequest listingRequest);

    /**
     * 获取可投广告
     * @param listingRequest
     * @return
     */
    List<MediaAdvertDto> getListingAdvertByReq(ListingRequest listingRequest);

    /**
     * 提交审核接口
     * @param advertInfo
     * @param reviewTypeEnum
     * @return
     */
    boolean submitReview(TagAdvertInfoDto advertInfo, ReviewTypeEnum reviewTypeEnum);

    /**
     * 素材开关接口
     * @param advertId
     * @param materialSwitchEnum
     * @return
     */
    boolean materialSwitch(Long advertId, MaterialSwitchEnum materialSwitchEnum);

    /**
     * 查询可投广告
     * @param appId
     * @return
     */
    List<CanServeAdvertDto> canServeAdvert(Long appId);

    /**
     * 查询可投广告，按广告ID分组
     * @param appId
     * @return
     */
    Map<Long, TagAdvertInfoDto> visibleAdvert(Long appId);

    /**
     * 根据外部素材ID查询广告可投状态
     * @param materialId
     * @param dspMdId
     * @return
     */
    String selectByCreativeId(Long materialId, Long dspMdId);

    /**
     * 查询所有可投广告
     * @return
     */
    List<CanServeAdvertDto> selectCanServeAdverts();

    /**
     * 取出一条可投广告
     * @return
     */
    CanServeAdvertDto selectOneCanServeAdvert();

}
