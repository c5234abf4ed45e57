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
 * Remote client for listing, review and material switching. Several methods return a raw
 * ResultResponse or PagingResponse instead of a DubboResult.
 */
@AdvancedFeignClient
public interface RemoteMeituanService {

    /**
     * 全量刷新
     *
     * @return
     */
    ResultResponse sync();

    /**
     * 刷新状态
     *
     * @return
     */
    ResultResponse refreshAllStatus();

    /**
     * 执行商品同步
     *
     * @param mediaAdvertId
     */
    ResultResponse refreshStatus(Long mediaAdvertId);

    /**
     * 查询商品列表
     *
     * @param req
     * @return
     */
    ResultResponse listingAdvert(ListingRequest req);

    /**
     * 按请求查询商品
     *
     * @param req
     * @return
     */
    List<MediaAdvertDto> getListingAdvertByReq(ListingRequest req);

    /**
     * 提交审核
     *
     * @param advertCopy
     * @param reviewTypeEnum
     * @return
     */
    boolean submitReview(TagAdvertInfoDto advertCopy, ReviewTypeEnum reviewTypeEnum);

    /**
     * 素材开关
     *
     * @param materialSwitchEnum
     * @return
     */
    boolean materialSwitch(Long advertId, MaterialSwitchEnum materialSwitchEnum);

    /**
     * 查询可投商品
     *
     * @return
     */
    List<CanServeAdvertDto> canServeAdvert(Long appId);

    /**
     * 根据广告id查询可投商品
     *
     * @param advertId
     * @return
     */
    List<CanServeAdvertDto> canServeAdvertByAdvertId(Long advertId);

    /**
     * 根据mediaId查询广告信息
     *
     * @param mediaId
     * @return
     */
    Map<Long, TagAdvertInfoDto> visibleAdvert(Long mediaId);

    /**
     * 根据广告id和creativeId查询
     *
     * @param advertId
     * @param creativeId
     * @return
     */
    String selectByCreativeId(Long advertId, Long creativeId);

    /**
     * 根据广告id和素材查询creativeId
     *
     * @param advertId
     * @param materialId
     * @param materialUrl
     * @return
     */
    String selectCreativeId(Long advertId, Long materialId, String materialUrl);

    /**
     * 查询所有可服务
     */
    List<CanServeAdvertDto> selectCanServeAdverts();

    /**
     * 查询一个可服务
     */
    CanServeAdvertDto selectOneCanServeAdvert();

    /**
     * 提交测试素材审核
     * @param testingMaterialDto
     * @return
     */
    ResultResponse<Boolean> testingMaterialSubmitReview(TestingMaterialDto testingMaterialDto);


    /**
     * 测试广告可投列表
     * @param advertId
     * @param advertStatus
     * @param pageNo
     * @param pageSize
     * @return
     */
    PagingResponse<TestingMaterialVo> testingMaterialListing(Long advertId, Integer advertStatus, Long mediaAdvertId, Long materialId, Integer pageNo, Integer pageSize);
}
