/*
 * Declares the remote operations on advert orientation packages: lookups by advert, package or
 * advert-id list, creating packages, editing status, name, budget and app-slot binding, fee
 * queries, and a block of mobile-side updates. It holds no state and no method bodies. Some
 * methods wrap their result in DubboResult and others return plain lists, boxed values or
 * primitives, so each caller has to unwrap according to the signature it uses.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MobileAppDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MobileLimitAppDto;
import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertTargetAppDetail;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * 推啊定向包后台服务
 */
@AdvancedFeignClient
public interface RemoteAdvertOrientPackageBackendService {

    //根据广告ID查找定向包列表
    DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackage(Long advertId);

    /**
     * Unlike the package lookup above, this list comes back unwrapped, with no DubboResult to
     * inspect.
     */
    List<RspAdvertTargetAppDetail> getAdvertGoodAppList(Long advertId);

    /**
     * The only method in this interface that declares BizException in its signature.
     */
    Boolean canBeOpenAdvertSupport(Long advertId, Long appId) throws BizException;

    /**
     * Creation yields a Long in the wrapper, while the update methods below yield an Integer or
     * Boolean.
     */
    DubboResult<Long> addAvertOrientationPackage(AdvertOrientationPackageDto advertOrientationPackageDto);

    /**
     * The two Long parameters sit next to each other, so swapping updator and packageId still
     * compiles and silently targets the wrong package.
     */
    DubboResult<Integer> updateAdvertOrientPackageEnableStatus(Integer enableStatus, Long updator, Long packageId);

    /**
     * The package and its slot list travel in one call, so both edits go through together.
     */
    DubboResult<Boolean> updateAdvertOrientPackage(AdvertOrientationPackageDto packageDto, List<ReqAppSlotDto> slotList);


    /**
     * The single-advert fee lookup returns a list of Longs, while the batch variant below returns
     * a map keyed by Long for many adverts at once.
     */
    DubboResult<List<Long>> getFeeByAdvertId(Long advertId, Long orientationId);

    DubboResult<Map<Long, Long>> getFeeByAdvertIds(List<Long> advertIds);

    /**
     * cps 订单包按照转化数和金额两种方式出价
     */
    public DubboResult<List<RspAdvertChargeDto>> getFeeAndCpaFeeByAdvertId(Long advertId, Long orientationId);

    DubboResult<AdvertOrientationPackageDto> selectDefaultByAdvertId(Long advertId);

    /**
     * The name comes first and the package id second, the reverse of most methods here, which lead
     * with the id.
     */
    DubboResult<Integer> updateAdvertOrientPackageName(String packageName, Long packageId);
    /**
     * 修改预算
     * @param advertId
     * @param budget
     * @return
     */
    DubboResult<Integer> updateAdvertOrientPackageBudget(Long advertId, Long budget);

    /**
     * 根据广告定向包ID查询预算信息
     *
     * @param packageId
     * @return
     */
    DubboResult<List<RspAdvertOrientationPackageBudgetPerDayDto>> getAdvertOrientationPackageBudget(Long packageId);


    DubboResult<AdvertOrientationPackageDto> selectById(Long id);


    /**
     * 根据广告id集合查询广告包
     * @param advertIds
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "20000")
    DubboResult<List<AdvertOrientationPackageDto>> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds);

    /**
     * Takes the same id list as listAdvertOrientationPackageByAdvertIds, but returns an unwrapped
     * list and does not carry that method's raised 20000 ms Hystrix timeout.
     */
    List<AdvertOrientationPackageDto> queryOrientationPkgByAdvertIds(List<Long> advertIds);

    Boolean batchUpdateOrientationPackage(List<AdvertOrientationPackageDto> newPackageDtos);

    /**
     * Returns a primitive boolean, so the result can never be null.
     */
    boolean isOverBottomPrice(Long advertId, Long packageId, Integer price);

    List<AdvertOrientationPackageDto> selectOrientPkgListByAdvertId(Long advertId);


    Boolean isDeleteLimitFlowApp(Long advertId,Long appId);

    /**
     * Parameter order is packageId, appId, advertId, which differs from the neighbouring methods
     * that lead with advertId.
     */
    Boolean notNoticeRecommend(Long packageId,Long appId,Long advertId,Integer status);

    /*------------------------------移动端接口-----------------------------------*/
    int mobileUpdateOrientPkgBudget(AdvertOrientationPackageDto orientationPackageDto);

    /**
     * Both strategy and target-type updates take the whole package DTO and return a plain int.
     */
    int updateOrientPkgLaunchStrategy(AdvertOrientationPackageDto orientationPackageDto);

    int updateOrientPkgPutTargetType(AdvertOrientationPackageDto orientationPackageDto);

    List<RspAdvertTargetAppDetail> mobileTargetAppList(MobileAppDto mobileAppDto);

    List<AdvertLimitDto> mobileLimitAppList(MobileAppDto mobileAppDto);

    /**
     * Both bind updates return void, so the caller gets no count or flag back.
     */
    void mobileUpdateBindTargetApp(MobileAppDto mobileAppDto);

    void mobileUpdateBindLimitApp(MobileLimitAppDto mobileLimitAppDto);
}
