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

/**
 * 广告定向包
 *
 */
@AdvancedFeignClient
public interface RemoteAdvertOrientPackageBackendService {
    /**
     * 根据广告ID查询广告定向包
     *
     * @param advertId 广告ID
     * @return 返回结果
     */
    DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackage(Long advertId);


    /**
     * Returns the same DubboResult-wrapped list type as getAdvertOrientationPackage for the same
     * advertId.
     */
    DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackageSimple(Long advertId);

    /**
     * Unlike the two queries above, this list comes back unwrapped, with no DubboResult around it.
     */
    List<AdvertOrientationPackageDto> getAdvertOrientationPackageToMiNi(Long advertId);

    /**
     * 根据广告ID查询广告定向包优质列表
     *
     * @param advertId 广告ID
     * @return 返回列表
     */
    List<RspAdvertTargetAppDetail> getAdvertGoodAppList(Long advertId);

    /**
     * 定向包是否能打开数据支持流量
     *
     * @param advertId 广告ID
     * @return 是否能打开数据支持
     */
    Boolean canBeOpenAdvertSupport(Long advertId, Long orientId) throws BizException;

    /**
     * 添加广告定向包
     *
     * @param dto 参数
     * @return 返回当前广告的定向包id
     */
    DubboResult<Long> addAvertOrientationPackage(AdvertOrientationPackageDto dto);
    /**
     * 修改定向包启用状态
     * @param enableStatus  启用状态
     * @param advertId  广告id
     * @param id 定向包id
     * @return int 更新数量
     */
    DubboResult<Integer> updateAdvertOrientPackageEnableStatus(Integer enableStatus,Long advertId,Long id);

    /**
     * 更新广告定向包
     *
     * @param orientationPackageDto 定向包
     * @param arrSlotDtos           应用id及该应用下广告位id集合
     * @return DubboResult 执行结果
     */
    DubboResult<Boolean> updateAdvertOrientPackage(AdvertOrientationPackageDto orientationPackageDto, List<ReqAppSlotDto> arrSlotDtos);
    /**
     * 返回outer_user_ids
     * @param advertId  广告ID
     * @return
     */
    DubboResult<List<Long>> getFeeByAdvertId(Long advertId, Long orientId);

    /**
     * 根据广告ID获取费用
     * @param advertIds 广告id集合
     * @return advertId为key,bid为value的map
     */
    DubboResult<Map<Long,Long>> getFeeByAdvertIds(List<Long> advertIds);


    /**
     * 根据广告ID获取自动投放的费用和CPA
     * @param advertId
     * @return
     */
    DubboResult<List<RspAdvertChargeDto>> getFeeAndCpaFeeByAdvertId(Long advertId, Long orientId);

    /**
     *
     * @param advertId  广告ID
     * @return  定向包
     */
    DubboResult<AdvertOrientationPackageDto> selectDefaultByAdvertId(Long advertId);

    /**
     * The new name comes before the id here, while updateAdvertOrientPackageBudget puts the id
     * first.
     */
    DubboResult<Integer> updateAdvertOrientPackageName(String newName, Long id);

    /**
     * Both parameters are Long, so swapping id and budgetPerDay still compiles. Keep id first.
     */
    DubboResult<Integer> updateAdvertOrientPackageBudget(Long id, Long budgetPerDay);

    DubboResult<List<RspAdvertOrientationPackageBudgetPerDayDto>> getAdvertOrientationPackageBudget(Long advertId);

    /**
     * Looks up a single id and wraps the result in DubboResult. selectByIds returns a plain list
     * for several ids.
     */
    DubboResult<AdvertOrientationPackageDto> selectById(Long id);
    
    /**
     * 查询广告对应的定向包列表
     *
     * @param advertIds
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "20000")
    DubboResult<List<AdvertOrientationPackageDto>> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds);

    /**
     * 查询广告对应的有效期内的的定向包列表
     *
     * @param advertIds
     * @return
     */
    List<AdvertOrientationPackageDto> queryOrientationPkgByAdvertIds(List<Long> advertIds);


    /**
     * This batch lookup lacks the 20000 ms Hystrix timeout override that
     * listAdvertOrientationPackageByAdvertIds carries, so large advertIds lists run under the
     * normal timeout.
     */
    List<AdvertOrientationPackageDto> queryAllOrientationPkgByAdvertIds(List<Long> advertIds);

    /**
     * 批量更新定向包信息
     *
     * @param orientPkgDtos 定向包
     * @return  更新结果
     */
    Boolean batchUpdateOrientationPackage(List<AdvertOrientationPackageDto> orientPkgDtos);




    /**
     * 是否超出底价
     * @param advertId
     * @param orientId
     * @param bid
     * @return
     */
    boolean isOverBottomPrice(Long advertId, Long orientId, Integer bid);
    /**
     * 根据广告ID获取广告定向包信息
     * @param advertId 广告ID
     * @return  返回当前广告获取的定向包id
     */
    List<AdvertOrientationPackageDto> selectOrientPkgListByAdvertId(Long advertId);
    /**
     * 是否是定向包下的限流应用 删除判断
     * @param advertId
     * @param appId
     * @return
     */
    Boolean isDeleteLimitFlowApp(Long advertId, Long appId);

    /**
     * advertId, orientId and plueUserId are all Long, so a swapped argument still compiles. Keep
     * this order.
     */
    Boolean notNoticeRecommend(Long advertId, Long orientId, Long plueUserId, Integer type);



    /**
     * Returns a plain int rather than a DubboResult, like the two updates below.
     */
    int mobileUpdateOrientPkgBudget(AdvertOrientationPackageDto orientationPackageDto);

    int updateOrientPkgLaunchStrategy(AdvertOrientationPackageDto dto);

    int updateOrientPkgPutTargetType(AdvertOrientationPackageDto dto);

    /**
     * 移动端获取媒体定向下义的rta应用
     *
     * @param mobileAppDto
     * @return
     */
    List<RspAdvertTargetAppDetail> mobileTargetAppList(MobileAppDto mobileAppDto);

    /**
     * Takes the same MobileAppDto as mobileTargetAppList but returns AdvertLimitDto entries, not
     * target app details.
     */
    List<AdvertLimitDto> mobileLimitAppList(MobileAppDto mobileAppDto);

    /**
     * Nothing is returned, so a failed rebind can only surface as an exception.
     */
    void mobileUpdateBindTargetApp(MobileAppDto mobileAppDto);

    /**
     * Takes MobileLimitAppDto, not the MobileAppDto used by mobileLimitAppList.
     */
    void mobileUpdateBindLimitApp(MobileLimitAppDto mobileAppDto);

    /**
     *  查询定向包绑定活动列表
     */
    List<AdvertTargetActivityDto> selectBindActivityByAdvertId(Long advertId);

    /**
     * 查询定向包绑定活动
     */
    AdvertTargetActivityDto selectBindActivityByAdvertIdPkgId(Long advertId, Long orientId);

    /**
     * 获取多个定向包信息
     */
    List<AdvertOrientationPackageDto> selectByIds(List<Long> orientIdList);

    /**
     * 获取自动定向包Ids
     * @param advertId advertId
     * @return 返回
     */
    List<Long> selectAutoBiddingOrientIdsByAdvertId(Long advertId);

    /**
     * 批量添加定向包目深
     */
    boolean batchAddTargetApp(List<AdvertTargetAppDto> advertTargetAppDtos);

}
