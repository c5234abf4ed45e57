/*
 * Declares a Feign client interface for reading and changing orientation packages, which are
 * grouped under an advert id and addressed one by one through an orient id. Reads come as single
 * records, lists or maps keyed by advert id. Writes return a Boolean status, a row count or a Long
 * inside DubboResult. Each result is either wrapped in DubboResult or returned bare, so callers
 * must follow each declared type. Only the batch listing by advert ids overrides the client
 * timeout.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTargetActivityDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertTargetAppDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.SyncRegionReq;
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

    DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackage(Long advertId);

    DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackageSimple(Long advertId);

    List<AdvertOrientationPackageDto> getAdvertOrientationPackageToMiNi(Long advertId);

    List<RspAdvertTargetAppDetail> getAdvertGoodAppList(Long advertId);

    /**
     * Declares the checked BizException, so a refusal can reach the caller as an exception as well
     * as a false result.
     */
    Boolean canBeOpenAdvertSupport(Long appId, Long advertOrientationId) throws BizException;

    /**
     * Returns a Long inside DubboResult, unlike the Integer counts that the update calls below
     * return.
     */
    DubboResult<Long> addAvertOrientationPackage(AdvertOrientationPackageDto orientationPackage);

    /**
     * The order is status, then orientId, then accountId. Both ids are Long, so swapping them
     * still compiles and goes unnoticed.
     */
    DubboResult<Integer> updateAdvertOrientPackageEnableStatus(Integer status,Long orientId,Long accountId);

    /**
     * The package and its slot list travel together in one request, so the caller supplies both in
     * a single call.
     */
    DubboResult<Boolean>  updateAdvertOrientPackage(AdvertOrientationPackageDto orientationPackage, List<ReqAppSlotDto> appSlotList);

    DubboResult<List<Long>> getFeeByAdvertId(Long advertId,Long orientId);

    /**
     * Takes a batch of advert ids and returns a map keyed by Long, unlike the single-advert list
     * form above.
     */
    DubboResult<Map<Long, Long>> getFeeByAdvertIds(List<Long> advertIds);

    DubboResult<List<RspAdvertChargeDto>> getFeeAndCpaFeeByAdvertId(Long advertId,Long orientId);

    DubboResult<AdvertOrientationPackageDto> selectDefaultByAdvertId(Long advertId);

    DubboResult<Integer> updateAdvertOrientPackageName(String name, Long id);

    /**
     * The new budget comes before the package id, and both are Long, so passing them in reverse
     * order still compiles.
     */
    DubboResult<Integer> updateAdvertOrientPackageBudget(Long budget, Long id);

    DubboResult<List<RspAdvertOrientationPackageBudgetPerDayDto>> getAdvertOrientationPackageBudget(Long id);

    DubboResult<AdvertOrientationPackageDto> selectById(Long id);

    /**
     * Sets the Hystrix command timeout to 20000 ms (20 seconds) for this call alone. The other
     * methods in this interface carry no such override.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "20000")
    DubboResult<List<AdvertOrientationPackageDto>> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds);

    /**
     * Returns a bare list of the same element type that listAdvertOrientationPackageByAdvertIds
     * wraps in DubboResult, and it has no timeout override.
     */
    List<AdvertOrientationPackageDto> queryOrientationPkgByAdvertIds(List<Long> advertIds);

    /**
     * 批量查询广告主下推广单元信息
     * @param advertIds
     * @return
     */
    List<AdvertOrientationPackageDto> queryAllOrientationPkgByAdvertIds(List<Long> advertIds);


    /**
     * 批量修改广告推广包信息
     * @param orientationPackages
     * @return
     */
    Boolean batchUpdateOrientationPackage(List<AdvertOrientationPackageDto> orientationPackages);


    /**
     * Returns a primitive boolean, unlike the boxed Boolean checks nearby, so the result can never
     * be null on the caller's side.
     */
    boolean isOverBottomPrice(Long advertType, Long appId, Integer bottomPrice);

    List<AdvertOrientationPackageDto> selectOrientPkgListByAdvertId(Long advertId);

    Boolean isDeleteLimitFlowApp(Long orientId, Long appId);

    /**
     * orientId, accountId and advertId are all Long, so the argument order must match the
     * declaration exactly.
     */
    Boolean notNoticeRecommend(Long orientId, Long accountId, Long advertId, Integer container);

    /**
     * 移动端修改推广单元预算
     * @param advertOrientationPackageDto
     * @return
     */
    int mobileUpdateOrientPkgBudget(AdvertOrientationPackageDto advertOrientationPackageDto);

    int updateOrientPkgLaunchStrategy(AdvertOrientationPackageDto advertOrientationPackageDto);

    /**
     * 移动端修改推广目标类型
     * @param advertOrientationPackageDto
     * @return
     */
    int updateOrientPkgPutTargetType(AdvertOrientationPackageDto advertOrientationPackageDto);

    /**
     * 移动端获取定向应用数量
     * @param advertOrientationPackageDto
     * @return
     */
    int mobileOrientPkgDirectionalNum(AdvertOrientationPackageDto advertOrientationPackageDto);

    /**
     * 移动端绑定的定向应用列表
     * @param request
     * @return
     */
    List<RspAdvertTargetAppDetail> mobileTargetAppList(MobileAppDto request);

    /**
     * 移动端绑定的限量应用列表
     * @param request
     * @return
     */
    List<AdvertLimitDto> mobileLimitAppList(MobileAppDto request);

    /**
     * 移动端更新推广单元和定向应用关系
     * @param request
     */
    void mobileUpdateBindTargetApp(MobileAppDto request);

    /**
     * 移动端更新推广单元和限量应用关系
     * @param request
     */
    void mobileUpdateBindLimitApp(MobileLimitAppDto request);

    /**
     * 查询广告绑定的营销活动
     * @param advertId
     * @return
     */
    List<AdvertTargetActivityDto> selectBindActivityByAdvertId(Long advertId);

    /**
     * 查询当前单元绑定的营销活动
     * @param advertId
     * @param orientId
     * @return
     */
    AdvertTargetActivityDto selectBindActivityByAdvertIdPkgId(Long advertId, Long orientId);

    /**
     * 批量查询推广包
     * @param ids
     * @return
     */
    List<AdvertOrientationPackageDto> selectByIds(List<Long> ids);

    /**
     * 根据广告id查询自动推广状态的单元
     * @param advertId
     * @return
     */
    List<Long> selectAutoBiddingOrientIdsByAdvertId(Long advertId);

    /**
     * 批量关联定向包和应用
     * @param packageList
     * @return
     */
    boolean batchAddTargetApp(List<AdvertTargetAppDto> packageList);

    /**
     * 获得定向包的投放模式
     * @param advertId
     * @param orientIds
     * @return
     */
    List<AdvertOrientationPackageDto> getPutModelByAdvert(Long advertId, List<Long> orientIds);

    /**
     * 地域与人群 -同步到其他推广单元
     * @param syncRegionReq
     * @return
     */
    Boolean syncRegionToOtherOrientPkg(SyncRegionReq syncRegionReq);

    /**
     * 获得广告的推广单元
     * @param advertId
     * @param orientId
     * @return
     */
    AdvertOrientationPackageDto getAdvertOrientationPackageByOrientId(Long advertId, Long orientId);
}
