/*
 * Declares, as an AdvancedFeignClient, the remote contract for an advert's orientation packages.
 * It covers reading packages for one or many adverts, adding and updating them, and their enable
 * status, name, bid and budget. It also covers the target and limit media app lists and activity
 * bindings. Results mix DubboResult wrappers with bare values. One batch lookup raises its Hystrix
 * timeout through FeignHystrixProperty.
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

    /**
     * 获取广告的定向包和板块列表
     * @param advertId
     * @return
     */
    DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackage(Long advertId);

    /**
     * 获取广告的定向包和板块列表(简化信息)
     * @param advertId
     * @return
     */
    DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackageSimple(Long advertId);

    /**
     * 根据广告id获取所有定向包
     * @param advertId
     * @return
     */
    List<AdvertOrientationPackageDto> getAdvertOrientationPackageToMiNi(Long advertId);

    /**
     * 根据广告ID获取媒体信息
     * @param advertId
     * @return
     */
    List<RspAdvertTargetAppDetail> getAdvertGoodAppList(Long advertId);

    /**
     * 判断当前广告是否允许开启广告分包
     * @param advertId
     * @param careerId
     * @return
     */
    Boolean canBeOpenAdvertSupport(Long advertId, Long careerId) throws BizException;


    /**
     * 添加定向包
     * @param dto
     * @return
     */
    DubboResult<Long> addAvertOrientationPackage(AdvertOrientationPackageDto dto);

    /**
     * 修改定向包启用状态
     * @param enableStatus
     * @param orientPkgId
     * @param advertId
     * @return
     */
    DubboResult<Integer> updateAdvertOrientPackageEnableStatus(Integer enableStatus,Long orientPkgId,Long advertId);

    /**
     * 修改定向包信息及广告位
     * @param dto
     * @return
     */
    DubboResult<Boolean> updateAdvertOrientPackage(AdvertOrientationPackageDto dto, List<ReqAppSlotDto> slotList);

    /**
     * 按广告id，定向包，返回定向包出价
     * @param advertId
     * @param orientPkgId
     * @return
     */
    DubboResult<List<Long>> getFeeByAdvertId(Long advertId,Long orientPkgId);


    /**
     * 批量查询各广告的出价
     * @param advertIds
     * @return
     */
    DubboResult<Map<Long,Long>> getFeeByAdvertIds(List<Long> advertIds);

    /**
     * 按广告id，定向包，返回定向包出价和CPA出价
     * @param advertId
     * @param orientPkgId
     * @return
     */
    DubboResult<List<RspAdvertChargeDto>> getFeeAndCpaFeeByAdvertId(Long advertId,Long orientPkgId);

    /**
     * Returns one package inside DubboResult for an advertId, unlike the list lookups above.
     */
    DubboResult<AdvertOrientationPackageDto> selectDefaultByAdvertId(Long advertId);

    /**
     * 更新定向包名称
     * @param orientPkgName
     * @param orientPkgId
     * @return
     */
    DubboResult<Integer> updateAdvertOrientPackageName(String orientPkgName,Long orientPkgId);

    /**
     * 更新定向包预算
     * @param orientPkgId
     * @param budgetPerDay
     * @return
     */
    DubboResult<Integer> updateAdvertOrientPackageBudget(Long orientPkgId,Long budgetPerDay);

    /**
     * 获取定向包预算
     * @param orientPkgId
     * @return
     */
    DubboResult< List<RspAdvertOrientationPackageBudgetPerDayDto>> getAdvertOrientationPackageBudget(Long orientPkgId);

    /**
     * Looks up a single package by orientPkgId, while selectByIds below takes a list of ids and
     * returns a bare list.
     */
    DubboResult<AdvertOrientationPackageDto> selectById(Long orientPkgId);

    /**
     * 批量查询广告的定向包
     * 接口超时设置为20s
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "20000")
    DubboResult<List<AdvertOrientationPackageDto>> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds);

    //批量更新定向包
    Boolean batchUpdateOrientationPackage(List<AdvertOrientationPackageDto> dtoList);

    /**
     * Returns a primitive boolean, so no null is possible, and price is passed as an Integer next
     * to the advert and package ids.
     */
    boolean isOverBottomPrice(Long advertId,Long packageId,Integer price);

    /**
     * Three list lookups return packages: this one for a single advert, and the next two for lists
     * of adverts.
     */
    List<AdvertOrientationPackageDto> selectOrientPkgListByAdvertId(Long advertId);

    List<AdvertOrientationPackageDto> queryOrientationPkgByAdvertIds(List<Long> advertIds);

    List<AdvertOrientationPackageDto> queryAllOrientationPkgByAdvertIds(List<Long> advertIds);

    //删除该广告下的指定媒体
    Boolean isDeleteLimitFlowApp(Long advertId,Long appId);

    /**
     * Takes advertId, orientId, userId and a noticeRecommend Integer, and returns a bare Boolean.
     */
    Boolean  notNoticeRecommend(Long advertId,Long orientId,Long userId,Integer noticeRecommend);

    /**
     * This method and the next two take a whole AdvertOrientationPackageDto and return a primitive
     * int.
     */
    int mobileUpdateOrientPkgBudget(AdvertOrientationPackageDto dto);

    int updateOrientPkgLaunchStrategy(AdvertOrientationPackageDto dto);

    int updateOrientPkgPutTargetType(AdvertOrientationPackageDto dto);

    //app的定向媒体列表
    List<RspAdvertTargetAppDetail> mobileTargetAppList(MobileAppDto dto);

    /**
     * Takes the same MobileAppDto as mobileTargetAppList but returns a list of AdvertLimitDto.
     */
    List<AdvertLimitDto> mobileLimitAppList(MobileAppDto dto);


    /**
     * Returns nothing, so the caller gets no count or status back.
     */
    void mobileUpdateBindTargetApp(MobileAppDto req);


    /**
     * Same void form as mobileUpdateBindTargetApp, but it takes a MobileLimitAppDto.
     */
    void mobileUpdateBindLimitApp(MobileLimitAppDto req);

    //查询当前正在绑定定向的活动
    List<AdvertTargetActivityDto> selectBindActivityByAdvertId(Long advertId);

    /**
     * Narrows selectBindActivityByAdvertId to one orientPkgId and returns a single
     * AdvertTargetActivityDto.
     */
    AdvertTargetActivityDto selectBindActivityByAdvertIdPkgId(Long advertId,Long orientPkgId);

    List<AdvertOrientationPackageDto>  selectByIds(List<Long> ids);

    /**
     * Returns a list of orientation ids for the given advertId.
     */
    List<Long>  selectAutoBiddingOrientIdsByAdvertId(Long advertId);

    /**
     * Takes a list of AdvertTargetAppDto and returns a primitive boolean.
     */
    boolean batchAddTargetApp(List<AdvertTargetAppDto> advertTargetAppDtoList);


    /**
     * Takes one advertId plus a list of cpaAdvertIds.
     */
    List<AdvertOrientationPackageDto> getPutModelByAdvert(Long advertId, List<Long> cpaAdvertIds);

    /**
     * The whole request is passed as a SyncRegionReq, and the outcome is a bare Boolean.
     */
    Boolean syncRegionToOtherOrientPkg(SyncRegionReq req);

}
