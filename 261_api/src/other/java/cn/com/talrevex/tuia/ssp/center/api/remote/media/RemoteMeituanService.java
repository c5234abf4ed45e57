/*
 * Declares the remote operations for adverts and materials placed through the Meituan SDK. It
 * covers syncing, refreshing listing status for one advert or for all, listing adverts by a
 * ListingRequest, submitting materials for review and switching them on or off, looking up
 * servable adverts and short links, reviewing and paging testing materials, and maintaining a
 * listing whitelist. Only signatures are declared, so each result's shape comes from its DTO type.
 * Servable adverts can be fetched as a whole list, as a single entry, or in pages whose total
 * comes from selectCanServeAdvertCount.
 */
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
 * Marked with AdvancedFeignClient, the same remote-client annotation the other service interfaces
 * here carry, so arguments and results pass between services. Paging parameters differ in type:
 * selectCanServeAdvertsWithPage takes primitive ints that cannot be null, while
 * testingMaterialListing takes nullable Integer values for pageNo and pageSize.
 */
@AdvancedFeignClient
public interface RemoteMeituanService {

    /**
     * 同步美团sdk
     */
    ResultResponse sync();

    /**
     * 刷新所有上架纬度信息
     */
    ResultResponse refreshAllStatus();

    /**
     * 刷新某个上架
     */
    ResultResponse refreshStatus(Long advertId);

    /**
     * 上架
     */
    ResultResponse listingAdvert(ListingRequest request);

    /**
     * 通过request筛选素材
     */
    List<MediaAdvertDto> getListingAdvertByReq(ListingRequest request);

    /**
     * 素材审核提交
     */
    boolean submitReview(TagAdvertInfoDto advertInfo, ReviewTypeEnum reviewType);

    /**
     * 素材开启、关闭同步接口
     */
    boolean materialSwitch(Long materialId, MaterialSwitchEnum materialSwitchEnum);



    /**
     * 获取所有sdk可投素材
     */
    List<CanServeAdvertDto> canServeAdvert(Long adType);

    /**
     * 同上 可投素材 放量不同步sdk的
     */
    List<CanServeAdvertDto> canServeAdvertByAdvertId(Long adType);

    /**
     * 查看可以被同步的广告
     * <p>
     * materialId 美团素材id
     */
    Map<Long, TagAdvertInfoDto> visibleAdvert(Long advertId);

    /**
     * 返回sdk端短链
     */
    String selectByCreativeId(Long advertId, Long materialId);

    /**
     * 获取批量短连
     */
    String selectCreativeId(Long advertId, Long appId, String landingPage);

    /**
     * 获取可投放广告
     */
    List<CanServeAdvertDto> selectCanServeAdverts();

    /**
     * 随机获取一条可投放广告
     */
    CanServeAdvertDto selectOneCanServeAdvert();

    /**
     * 测试素材审核
     */
    ResultResponse<Boolean> testingMaterialSubmitReview(TestingMaterialDto testingMaterialDto);

    /**
     * 测试素材列表
     */
    PagingResponse<TestingMaterialVo> testingMaterialListing(Long materialId, Integer status, Long advertId, String keyword, Integer pageNo, Integer pageSize);

    /**
     * 美团侧调用圈定可投放广告
     */
    List<CanServeAdvertDto> selectCanServeAdvertsWithPage(int pageNo, int pageSize);

    /**
     * 美团侧调用拿到可投放广告总数
     */
    int selectCanServeAdvertCount();

    /**
     * 上下架白名单展示
     */
    List<AdvertWhiteDTO> listAdvertWhite(AdvertWhiteRequest advertWhiteRequest,Long mediaId);

    /**
     * 上下架白名单编辑
     */
    Boolean editAdvertWhite(AdvertWhiteDTO advertWhiteDTO);

    /**
     * 上下架白名单删除
     */
    Boolean removeAdvertWhite(Long id);

    /**
     * 查询所有有效的上下架白名单广告id
     */
    List<Long> listAllValidAdvertWhiteId();

    /**
     * 查询所有有效的上下架白名单广告
     */
    List<AdvertWhiteDTO> listAllValidAdvertWhite();

}
