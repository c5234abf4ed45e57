package cn.com.talrevex.tuia.ssp.center.api.remote.media;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.TagAdvertInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.media.MediaAdvertDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.dto.CanServeAdvertDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.dto.TestingMaterialDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.dto.TestingMaterialVo;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.dto.meituan.request.ListingRequest;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.dto.meituan.response.PagingResponse;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.dto.meituan.response.ResultResponse;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.enums.MaterialSwitchEnum;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.enums.ReviewTypeEnum;

import java.util.List;
import java.util.Map;

/**
 * Feign client: every method is a remote call, so all parameters and return types cross the wire
 * and must stay serializable and in step on both sides.
 */
@AdvancedFeignClient
public interface RemoteMeituanService {

    /**
     * 测试
     * @return
     */
    ResultResponse sync();

    /**
     * 更新所有投放中广告的状态
     * @return
     */
    ResultResponse refreshAllStatus();

    /**
     * 更新某个广告的最新状态
     * @param advertId
     * @return
     */
    ResultResponse refreshStatus(Long advertId);

    /**
     * 广告提审
     * @param request
     * @return
     */
    ResultResponse listingAdvert(ListingRequest request);

    /**
     * 提审广告后生成待提审数据 (各个资源位的广告状态)
     * @param request
     * @return
     */
    List<MediaAdvertDto> getListingAdvertByReq(ListingRequest request);

    /**
     * 进入对应的审核流程
     * @param advertInfo
     * @param reviewType
     * @return
     */
    boolean submitReview(TagAdvertInfoDto advertInfo, ReviewTypeEnum reviewType);

    /**
     * 切换广告素材开关
     * @param advertId
     * @param materialSwitch
     * @return
     */
    boolean materialSwitch(Long advertId, MaterialSwitchEnum materialSwitch);

    /**
     * 获取可投放广告列表
     * @param appId 美团媒体 appId
     * @return
     */
    List<CanServeAdvertDto> canServeAdvert(Long appId);

    /**
     * Same result type as canServeAdvert, but looked up by advertId instead of by the Meituan
     * media appId.
     */
    List<CanServeAdvertDto> canServeAdvertByAdvertId(Long advertId);

    /**
     * Takes an appId like canServeAdvert, but returns TagAdvertInfoDto values, the same type that
     * submitReview accepts.
     */
    Map<Long, TagAdvertInfoDto> visibleAdvert(Long appId);

    /**
     * 根据创意id获取可投放广告
     *
     * @param creativeId
     * @param materialWidth
     * @return
     */
    String selectByCreativeId(Long creativeId, Long materialWidth);

    /**
     * Takes no appId or advertId, unlike canServeAdvert and canServeAdvertByAdvertId.
     */
    List<CanServeAdvertDto> selectCanServeAdverts();

    /**
     * Returns a single CanServeAdvertDto rather than a list, and has no argument to choose which
     * one.
     */
    CanServeAdvertDto selectOneCanServeAdvert();

    /**
     * 提审测试计划流程
     * @param testingMaterial
     * @return
     */
    boolean testingMaterialSubmitReview(TestingMaterialDto testingMaterial);

    /**
     * 获取提审测试计划列表
     * @param advertiserId
     * @param pageNo
     * @param pageSize
     * @return
     */
    PagingResponse<TestingMaterialVo> testingMaterialListing(Long advertiserId, Integer pageNo, Integer pageSize);
}
