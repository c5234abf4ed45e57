package cn.com.talrevex.tuia.ssp.center.api.remote.media;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.TagAdvertInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.media.AdvertWhiteDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.media.AdvertWhiteRequest;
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
 * Feign client for the Meituan channel. Every method is a remote call whose arguments and results
 * are serialized, so signatures must stay in step with the serving side. Paging comes in two
 * forms. selectCanServeAdvertsWithPage takes primitive int page number and size, so null cannot be
 * passed. testingMaterialListing takes Integer offset and limit, whose type admits null.
 * submitReview and materialSwitch return primitive boolean. editAdvertWhite and removeAdvertWhite
 * return Boolean, which callers should check for null before unboxing. mediaId is the channel ID
 * throughout, and visibleAdvert keys its map by advertiser ID. ResultResponse is used raw
 * everywhere except testingMaterialSubmitReview, where it carries Boolean.
 */
@AdvancedFeignClient
public interface RemoteMeituanService {

    /**
     * 同步所有渠道广告主下审核通过可领取的素材
     * @return
     */
    ResultResponse sync();

    /**
     * 刷新所有渠道素材审核状态
     * @return
     */
    ResultResponse refreshAllStatus();

    /**
     * 刷新某渠道下素材审核状态
     * @param channelId
     * @return
     */
    ResultResponse refreshStatus(Long channelId);

    /**
     * 促销任务投放
     * @param request
     * @return
     */
    ResultResponse listingAdvert(ListingRequest request);

    /**
     * 查询当前投放列表
     * @param request
     * @return
     */
    List<MediaAdvertDto> getListingAdvertByReq(ListingRequest request);

    /**
     * 提交审核
     * @param dto
     * @param reviewTypeEnum
     * @return
     */
    boolean submitReview(TagAdvertInfoDto dto, ReviewTypeEnum reviewTypeEnum);

    /**
     * 广告素材启停,推广方式: 换量，超级换量
     * @param creativeId
     * @param materialSwitchEnum
     * @return
     */
    boolean materialSwitch(Long creativeId, MaterialSwitchEnum materialSwitchEnum);

    /**
     * 查询美团所有可投素材
     * @param mediaId 渠道ID
     * @return 可投素材列表
     */
    List<CanServeAdvertDto> canServeAdvert(Long mediaId);
    /**
     * 出库时的查询 查询单个广告主的可用素材
     * @param advertId 广告主id
     * @param mediaId 渠道ID
     * @return 可用素材列表
     */
    List<CanServeAdvertDto> canServeAdvertByAdvertId(Long advertId, Long mediaId);
    /**
     * 查询可投广告主
     * @param mediaId 渠道ID
     * @return key：广告主ID
     */
    Map<Long, TagAdvertInfoDto> visibleAdvert(Long mediaId);

    /**
     * 根据素材ID查询第三方素材ID
     * @param creativeId 素材ID
     * @return 第三方素材ID
     */
    String selectByCreativeId(Long creativeId, Long mediaId);

    /**
     * 获取第三方素材ID 微信外投审核通过的可投放创意ID
     * @param creativeId 素材ID
     * @return 第三方素材ID
     */
    String selectCreativeId(Long creativeId, Long mediaId, String justForLog, Long extra);

    /**
     * 美团查询可投广告主的素材
     * @param mediaId 渠道id
     * @return
     */
    List<CanServeAdvertDto> selectCanServeAdverts(Long mediaId);

    /**
     * 随机获取一个广告主
     * @return
     */
    CanServeAdvertDto selectOneCanServeAdvert();

    /**
     * 测试素材提交审核接口
     *
     * @param request
     * @return
     */
    ResultResponse<Boolean> testingMaterialSubmitReview(TestingMaterialDto request);

    /**
     * 测试素材查询接口
     *
     * @param materialId
     * @param reviewStatus
     * @param advertiserId
     * @param advertiserName
     * @param offset
     * @param limit
     * @return
     */
    PagingResponse<TestingMaterialVo> testingMaterialListing(Long materialId, Integer reviewStatus, Long advertiserId,
                                                             String advertiserName, Integer offset, Integer limit);

    /**
     * 分页查询美团可投广告主
     * @param pageNo 分页页码
     * @param pageSize 分页大小
     * @return
     */
    List<CanServeAdvertDto> selectCanServeAdvertsWithPage(int pageNo, int pageSize);

    /**
     * 可投美团的广告主总数
     *
     * @return
     */
    int selectCanServeAdvertCount();

    /**
     * 根据美团广告主名单对象查询
     *
     * @param advertWhiteRequest
     * @return
     */
    List<AdvertWhiteDTO> listAdvertWhite(AdvertWhiteRequest advertWhiteRequest);

    /**
     * 增量编辑广告主名单数据（美团）
     *
     * @param advertWhiteDTO
     * @return
     */
    Boolean editAdvertWhite(AdvertWhiteDTO advertWhiteDTO);

    /**
     * 删除
     *
     * @param advertWhiteId
     * @return
     */
    Boolean removeAdvertWhite(Long advertWhiteId);

    /**
     * 查询所有有效的广告主白名单id（美团）
     *
     * @return
     */
    List<Long> listAllValidAdvertWhiteId();

    /**
     * 查询所有有效广告主名单（美团）
     *
     * @return
     */
    List<AdvertWhiteDTO> listAllValidAdvertWhite();

}
