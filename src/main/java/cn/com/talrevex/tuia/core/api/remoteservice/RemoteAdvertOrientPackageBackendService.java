/*
 * Remote client contract for an advert's orientation packages: reading them for one advert or
 * many, creating and updating them, toggling enable status, renaming, setting budgets, reading app
 * bid fees, and binding target, limited and activity apps. Some methods wrap results in
 * DubboResult and others return raw values, so the same data can come in two forms, as with
 * listAdvertOrientationPackageByAdvertIds and queryOrientationPkgByAdvertIds. The wrapped batch
 * listing carries a 20000 ms Hystrix timeout, well above the 1000 ms Hystrix default.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTargetActivityDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertTargetAppDto;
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
     * 获取广告定向包信息
     * @param advertId
     * @return
     */
    DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackage(Long advertId);

    /**
     * getAdvertOrientationPackage的缩减版
     * @param advertId
     * @return
     */
    DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackageSimple(Long advertId);
    /**
     * -----MINI版本-----
     * 获取广告定向包信息
     * @param advertId
     * @return
     */
    List<AdvertOrientationPackageDto> getAdvertOrientationPackageToMiNi(Long advertId);

    /**
     * 根据广告id获取去重后的媒体(或返回单个appName)
     * @param advertId
     */
    List<RspAdvertTargetAppDetail> getAdvertGoodAppList(Long advertId);

    /**
     *  校验是否可开启，算法支持
     * @param advertId
     * @param orientId
     * @return
     */
    Boolean canBeOpenAdvertSupport(Long advertId, Long orientId) throws BizException;

    /**
     * Creates a package from the DTO and answers with a Long in the result, while the updates
     * below answer with Boolean or Integer.
     */
    DubboResult<Long> addAvertOrientationPackage(AdvertOrientationPackageDto advertOrientationPackageDto);


    /**
     *  更新定向包状态
     * @param orientationStatus 0 stop 1 open
     * @param advertId
     * @param packageId
     * @return
     */
    DubboResult<Integer> updateAdvertOrientPackageEnableStatus(Integer orientationStatus, Long advertId, Long packageId);

    /**
     * Sends the package and its app slot list together, so package fields and slot settings change
     * in one call.
     */
    DubboResult<Boolean> updateAdvertOrientPackage(AdvertOrientationPackageDto advertOrientationPackageDto,List<ReqAppSlotDto> reqAppSlotDtos);


    /**
     *  获取当前广告对应的媒体的出价
     * @param advertId
     * @param appId
     * @return
     */
    DubboResult<List<Long>> getFeeByAdvertId(Long advertId, Long appId);

    /**
     *  获取当前广告下所有媒体的出价
     * @param advertId
     * @return appid fee
     */
    DubboResult<Map<Long,Long>> getFeeByAdvertIds(List<Long> advertId);


    /**
     * Takes the same advertId and appId as getFeeByAdvertId but returns charge DTOs instead of
     * bare Long fees.
     */
    DubboResult<List<RspAdvertChargeDto>> getFeeAndCpaFeeByAdvertId(Long advertId, Long appId);

    /**
     * Returns one package for the advert rather than the list from getAdvertOrientationPackage.
     */
    DubboResult<AdvertOrientationPackageDto> selectDefaultByAdvertId(Long advertId);

    /**
     * Name and budget each have their own update keyed by package id, and both answer with an
     * Integer.
     */
    DubboResult<Integer>  updateAdvertOrientPackageName(String packageName, Long packageId);

    DubboResult<Integer>  updateAdvertOrientPackageBudget(Long packageId, Long budget);

    DubboResult<List<RspAdvertOrientationPackageBudgetPerDayDto>> getAdvertOrientationPackageBudget(Long packageId);

    /**
     * 根据ID查询信息
     * @param packageId
     * @return
     */
    DubboResult<AdvertOrientationPackageDto> selectById(Long packageId);

    /**
     * 根据广告id列表查询对应的定向包列表
     * @param advertIds
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "20000")
    DubboResult<List<AdvertOrientationPackageDto>> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds);
    /**
     * 根据广告id列表查询对应的定向包列表
     * @param advertIds
     * @return
     */
    List<AdvertOrientationPackageDto> queryOrientationPkgByAdvertIds(List<Long> advertIds);


    /**
     * Updates the whole list of packages in one call and answers with a single Boolean for the
     * batch.
     */
    Boolean batchUpdateOrientationPackage(List<AdvertOrientationPackageDto> list);

    /**
     * 限制最低出价
     * @param advertId
     * @param tagSlotId
     * @param adSlotType
     * @return
     */
    boolean isOverBottomPrice(Long advertId, Long tagSlotId, Integer adSlotType);

	/**
	 * Returns a raw list for one advert, with no DubboResult wrapper, unlike
	 * getAdvertOrientationPackage.
	 */
	List<AdvertOrientationPackageDto> selectOrientPkgListByAdvertId(Long advertId);

    Boolean isDeleteLimitFlowApp(Long advertId,Long appId);

    /**
     * 溢价推荐不推送
     */
    Boolean notNoticeRecommend(Long advertId, Long adSolt, Long appId, Integer limitType);

    //限定App相关
    int mobileUpdateOrientPkgBudget(AdvertOrientationPackageDto advertOrientationPackage);
    /**
     * Launch strategy and put target type each have their own update, which takes the whole
     * package DTO and returns an int.
     */
    int updateOrientPkgLaunchStrategy(AdvertOrientationPackageDto advertOrientationPackage);
    int updateOrientPkgPutTargetType(AdvertOrientationPackageDto advertOrientationPackage);
    /**
     * The target and limit lists both take MobileAppDto but answer with different element types.
     */
    List<RspAdvertTargetAppDetail> mobileTargetAppList(MobileAppDto dto);

    List<AdvertLimitDto> mobileLimitAppList(MobileAppDto limitDto);
    /**
     * Both binding updates return void, so callers get no result to check.
     */
    void mobileUpdateBindTargetApp(MobileAppDto appDto);
    void mobileUpdateBindLimitApp(MobileLimitAppDto appDto);
    List<AdvertTargetActivityDto> selectBindActivityByAdvertId(Long advertId);

    /**
     * Narrows selectBindActivityByAdvertId to one package and returns a single DTO.
     */
    AdvertTargetActivityDto selectBindActivityByAdvertIdPkgId(Long advertId, Long dbPackageId);


    List<AdvertOrientationPackageDto> selectByIds(List<Long> packageIds);


    /**
     * Returns only package ids, not DTOs.
     */
    List<Long> selectAutoBiddingOrientIdsByAdvertId(Long advertId);

    /**
     * 批量添加优质app
     * @param list
     * @return
     */
    boolean batchAddTargetApp(List<AdvertTargetAppDto> list);
}
