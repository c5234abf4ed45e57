/*
 * Declares the remote client contract for advert orientation packages. It covers reading packages
 * per advert, creating and updating them, and setting their status, names, budgets and bids. It
 * also covers price-floor checks and managing target and limit app bindings. Some methods wrap
 * their result in DubboResult and others return bare values, so callers must unwrap according to
 * each signature.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTargetActivityDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MobileAppDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MobileLimitAppDto;
import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertTargetAppDetail;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteAdvertOrientPackageBackendService {

    /**
     * The full and simple variants both take one advert id and return a wrapped list, while the
     * MiNi variant below returns its list unwrapped.
     */
    DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackage(Long advertId);

    DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackageSimple(Long advertId);

    List<AdvertOrientationPackageDto> getAdvertOrientationPackageToMiNi(Long advertId);

    List<RspAdvertTargetAppDetail> getAdvertGoodAppList(Long advertId);

    /**
     * This is the only method here that declares the checked BizException, so callers must catch
     * it or propagate it.
     */
    Boolean canBeOpenAdvertSupport(Long advertId, Long appId) throws BizException;

    /**
     * 新增一个定向包
     *
     * @param dto
     * @return
     */
    DubboResult<Long> addAvertOrientationPackage(AdvertOrientationPackageDto dto);

    /**
     * 设置定向状态，启用or暂停
     * @param status
     * @param advertId
     * @param packageId
     * @return
     */
    DubboResult<Integer> updateAdvertOrientPackageEnableStatus(Integer status, Long advertId, Long packageId);


    /**
     * Updates one package together with a list of slot requests in a single call, with the Boolean
     * result wrapped in DubboResult.
     */
    DubboResult<Boolean> updateAdvertOrientPackage(AdvertOrientationPackageDto packageDto, List<ReqAppSlotDto> reqAppSlotDto);

    /**
     * 查询广告基础出价
     *
     * @param advertId
     * @return
     */
    DubboResult<List<Long>> getFeeByAdvertId(Long advertId, Long packageId);

    /**
     * Batch form that returns a Long-to-Long map for several advert ids in one call, unlike
     * getFeeByAdvertId, which also takes a package id.
     */
    DubboResult<Map<Long, Long>> getFeeByAdvertIds(List<Long> advertIds);

    /**
     * 查询基础CPC、CPM出价
     *
     * @param advertId
     * @return
     */
    DubboResult<List<RspAdvertChargeDto>> getFeeAndCpaFeeByAdvertId(Long advertId, Long packageId);

    /**
     * 根据 advertId 获取定向包
     *
     * @return
     */
    DubboResult<AdvertOrientationPackageDto> selectDefaultByAdvertId(Long advertId);

    /**
     * Takes the new name first and the package id second, which is the reverse of
     * updateAdvertOrientPackageBudget, where the package id comes first.
     */
    DubboResult<Integer> updateAdvertOrientPackageName(String orientPackageName, Long orientPackageId);

    /**
     * 投放页更新定向包预算
     *
     * @param packageId
     * @param budget
     * @return
     */
    DubboResult<Integer> updateAdvertOrientPackageBudget(Long packageId, Long budget);

    /**
     * 查询广告定向包预算（按天）
     *
     * @param advertId 广告id
     * @return java.util.List<cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto>
     */
    DubboResult<List<RspAdvertOrientationPackageBudgetPerDayDto>> getAdvertOrientationPackageBudget(Long advertId);

    /**
     * 根据 packageId 获取定向包
     *
     * @return
     */
    DubboResult<AdvertOrientationPackageDto> selectById(Long packageId);

    /**
     * 根据广告ID列表获取广告定向包列表
     *
     * @param advertIds 广告id列表
     * @return
     */
    @FeignHystrixProperty(name="execution.isolation.thread.timeoutInMilliseconds", value = "20000")
    DubboResult<List<AdvertOrientationPackageDto>> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds);

    /**
     * Bare-list counterpart of listAdvertOrientationPackageByAdvertIds; it has no
     * FeignHystrixProperty, so the 20000 ms execution timeout set on that sibling does not apply
     * here.
     */
    List<AdvertOrientationPackageDto> queryOrientationPkgByAdvertIds(List<Long> advertIds);

    /**
     * 批量更新定向包
     *
     * @param orientationPackages
     * @return
     */
    Boolean batchUpdateOrientationPackage(List<AdvertOrientationPackageDto> orientationPackages);

    /**
     * 判断定向包出价底价
     * @param advertId
     * @param orientationPackage
     * @return
     */
    boolean isOverBottomPrice(Long advertId, Long orientationPackage, Integer price);

    /**
     * Returns an unwrapped list for one advert, like getAdvertOrientationPackageToMiNi, rather
     * than a DubboResult.
     */
    List<AdvertOrientationPackageDto> selectOrientPkgListByAdvertId(Long advertId);

    /**
     * Takes an advert id and an app package id and returns a boxed Boolean.
     */
    Boolean isDeleteLimitFlowApp(Long advertId,Long appPackageId);
    //高质量媒体更换广告是，判断是否该提醒推荐媒体的接口
    Boolean notNoticeRecommend(Long advertId, Long orientationPackageId, Long actualAppId, Integer dataType);
    /**
     * 修改预算
     * @param orientationPackageDto
     * @return
     */
    int mobileUpdateOrientPkgBudget(AdvertOrientationPackageDto orientationPackageDto);
    /**
     * 启停
     * @param orientationPackageDto
     * @return
     */
    int updateOrientPkgLaunchStrategy(AdvertOrientationPackageDto orientationPackageDto);
    /**
     * 更新启停策略
     * @param orientationPackageDto
     * @return
     */
    int updateOrientPkgPutTargetType(AdvertOrientationPackageDto orientationPackageDto);
    /**
     * 绑定列表
     * @param mobileAppDto
     * @return
     */
    List<RspAdvertTargetAppDetail> mobileTargetAppList(MobileAppDto mobileAppDto);
    /**
     * Takes the same MobileAppDto as mobileTargetAppList but returns AdvertLimitDto entries
     * instead of target app details.
     */
    List<AdvertLimitDto> mobileLimitAppList(MobileAppDto mobileAppDto);
    /**
     * 定向应用变更
     * @param mobileAppDto
     */
    void mobileUpdateBindTargetApp(MobileAppDto mobileAppDto);
    /**
     * 限流应用变更
     * @param mobileLimitAppDto
     */
    void mobileUpdateBindLimitApp(MobileLimitAppDto mobileLimitAppDto);
    /**
     * 查询绑定关系
     * @param advertId
     * @return
     */
    List<AdvertTargetActivityDto> selectBindActivityByAdvertId(Long advertId);
    /**
     * Single-result form of selectBindActivityByAdvertId, additionally keyed by a package id.
     */
    AdvertTargetActivityDto selectBindActivityByAdvertIdPkgId(Long advertId,Long pkgId);

    /**
     * Looks up several packages by id in one call and returns a bare list, not the wrapped form
     * that selectById uses.
     */
    List<AdvertOrientationPackageDto> selectByIds(List<Long> pkgId);
}
