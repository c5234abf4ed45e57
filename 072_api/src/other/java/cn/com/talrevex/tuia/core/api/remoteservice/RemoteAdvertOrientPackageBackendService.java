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

/**
 * Remote contract for orientation packages. Only listAdvertOrientationPackageByAdvertIds sets a
 * Hystrix property: its thread-isolation timeout is raised to 20000 ms (20 s). The other methods
 * keep the default timeout. In getAdvertOrientationPackageToMiNiV2, the parameter named advertId
 * is a List.
 */
@AdvancedFeignClient
public interface RemoteAdvertOrientPackageBackendService {


    /**
     * 查询广告定向配置
     * @param advertId
     * @return
     */
    DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackage(Long advertId);

    /**
     * 根据广告id,查询广告定向包信息
     * @param advertId
     * @return
     */
    DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackageSimple(Long advertId);

    /**
     * @param advertId
     * @return java.util.List<cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto>
     * @Function: 根据广告id, 查询广告定向包信息
     * @Description:
     */
    List<AdvertOrientationPackageDto> getAdvertOrientationPackageToMiNi(Long advertId);


    /**
     * @param advertId
     * @param ids
     * @return java.util.List<cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto>
     * @Function: 新增字段
     * @Description:
     */
    List<AdvertOrientationPackageDto> getAdvertOrientationPackageToMiNiV2(List<Long> advertId, List<Long> ids);

    /**
     * 根据投放計劃，查询目标app信息
     *
     * @param advertId
     * @return
     */
    List<RspAdvertTargetAppDetail> getAdvertGoodAppList(Long advertId);


    /**
     * 广告是否能开通集成
     *
     * @param advertId  广告ID
     * @param accountId 账号ID
     * @return true:可以开通 false:不可以开通
     * @throws BizException 业务异常
     */
    Boolean canBeOpenAdvertSupport(Long advertId, Long accountId) throws BizException;

    /**
     * 添加广告定投
     *
     * @param advertOrientationPackageDto
     * @return
     */
    DubboResult<Long> addAvertOrientationPackage(AdvertOrientationPackageDto advertOrientationPackageDto);

    /**
     * 修改广告定投包状态
     * @param status  -1表示删除 1表示生效 0 表示失效
     * @param packageId
     * @param advertId
     * @return  long 0表示更新失败 1 表示更新成功
     */
    DubboResult<Integer> updateAdvertOrientPackageEnableStatus(Integer status, Long advertId, Long packageId);

    /**
     * 更新广告定投信息
     * @param advertOrientationPackageDto
     * @return
     */
    DubboResult<Boolean> updateAdvertOrientPackage(AdvertOrientationPackageDto advertOrientationPackageDto, List<ReqAppSlotDto> reqAppSlotDto);


    /**
     * 查询广告定投最低出价
     *
     * @param advertId
     * @param packageId
     * @return
     */
    DubboResult<List<Long>> getFeeByAdvertId(Long advertId, Long packageId);


    /**
     * 查询广告定投最低出价
     *
     * @param advertIds
     * @return
     */
    DubboResult<Map<Long,Long>> getFeeByAdvertIds(List<Long> advertIds);


    /**
     * @param advertId
     * @param packageId
     * @return
     */
    DubboResult<List<RspAdvertChargeDto>> getFeeAndCpaFeeByAdvertId(Long advertId, Long packageId);


    /**
     * 查询广告默认定向
     * @param advertId
     * @return
     */
    DubboResult<AdvertOrientationPackageDto> selectDefaultByAdvertId(Long advertId);

    /**
     * 根据广告id获取定向包列表
     * @param advertIds
     * @return
     */
    List<AdvertOrientationPackageDto> selectDefaultByAdvertIds(List<Long> advertIds);
    /**
     * 更新定投计划名称
     *
     * @param orientationPackageName
     * @param packageId
     * @return
     */
    DubboResult<Integer> updateAdvertOrientPackageName(String orientationPackageName, Long packageId);


    /**
     * 更新定投计划预算
     *
     * @param packageId
     * @param budgetPerDay
     * @return
     */
    DubboResult<Integer> updateAdvertOrientPackageBudget(Long packageId, Long budgetPerDay);

    /**
     * 获取五个定投包的日预算
     *
     * @param advertId
     * @return
     */
    DubboResult<List<RspAdvertOrientationPackageBudgetPerDayDto>> getAdvertOrientationPackageBudget(Long advertId);

    /**
     * 根据定补包id获取信息
     * @param packageId
     * @return
     */
    DubboResult<AdvertOrientationPackageDto> selectById(Long packageId);

    /**
     * 根据广告id获取定向包
     * @param advertIds
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "20000")
    DubboResult<List<AdvertOrientationPackageDto>> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds);

    /**
     *  根据广告id获取广告定向包信息 包含深度转化包
     * @param advertIds
     * @return
     */
    List<AdvertOrientationPackageDto> queryOrientationPkgByAdvertIds(List<Long> advertIds);

    /**
     *  根据广告Id查询广告定向包信息 包含所有状态 删除 暂停等
     * @param advertIds
     * @return
     */
    List<AdvertOrientationPackageDto> queryAllOrientationPkgByAdvertIds(List<Long> advertIds);

    /**
     * 批量入库
     * @param dtoList
     * @return
     */
    Boolean batchUpdateOrientationPackage(List<AdvertOrientationPackageDto> dtoList);



    /**
     * 定向包出价超过底价无法提交
     * @param advertId
     * @param packageId
     * @return
     */
    boolean isOverBottomPrice(Long advertId, Long packageId, Integer bottomPrice);


    /**
     * Returns a plain list for one advert. getAdvertOrientationPackage returns the same element
     * type wrapped in DubboResult.
     */
    List<AdvertOrientationPackageDto> selectOrientPkgListByAdvertId(Long advertId);

    /**
     * 判断广告的限流应用是否删除
     * @param advertId
     * @param appId
     * @return
     */
    Boolean isDeleteLimitFlowApp(Long advertId, Long appId);


    /**
     * 不在提醒
     * @param advertId
     * @param packageId
     * @return
     */
    Boolean notNoticeRecommend(Long advertId, Long packageId, Long accountId, Integer flag);

    /**
     * 透传移动端修改定向包投放金额接口
     * @param dto
     * @return
     */
    int mobileUpdateOrientPkgBudget(AdvertOrientationPackageDto dto);

    /**
     * 手机端修改定向包发布策略接口
     * @param dto
     * @return
     */
    int updateOrientPkgLaunchStrategy(AdvertOrientationPackageDto dto);

    /**
     * 移动端修改定向包投放方向词
     * @param dto
     * @return
     */
    int updateOrientPkgPutTargetType(AdvertOrientationPackageDto dto);

    /**
     * 移动端修改定向包的定向词数量
     * @param dto
     * @return
     */
    int mobileOrientPkgDirectionalNum(AdvertOrientationPackageDto dto);



    /**
     * 移动端-查询可绑定的目标应用列表
     *
     * @param mobileAppDto
     * @return
     */
    List<RspAdvertTargetAppDetail> mobileTargetAppList(MobileAppDto mobileAppDto);

    /**
     * 查询可以绑定的限流后app列表
     * @param mobileAppDto
     * @return
     */
    List<AdvertLimitDto> mobileLimitAppList(MobileAppDto mobileAppDto);

    /**
     * 移动端绑定优质应用
     * @param mobileAppDto
     */
    void mobileUpdateBindTargetApp(MobileAppDto mobileAppDto);

    /**
     * 移动端绑定限流后应用
     * @param mobileAppDto
     */
    void mobileUpdateBindLimitApp(MobileLimitAppDto mobileAppDto);


    /**
     * 通过广告id查询优惠活动绑定关系
     * @param advertId
     * @return
     */
    List<AdvertTargetActivityDto> selectBindActivityByAdvertId(Long advertId);

    /**
     * 通过广告id, 定向包id,查询优惠活动绑定关系
     * @return
     */
    AdvertTargetActivityDto selectBindActivityByAdvertIdPkgId(Long advertId, Long packageId);


    /**
     * 通过定向包id查询信息
     * @param packageIds
     * @return
     */
    List<AdvertOrientationPackageDto> selectByIds(List<Long> packageIds);


    /**
     * 通过广告Id获取出价方式为自动的定向包id
     * @param advertId
     * @return
     */
    List<Long> selectAutoBiddingOrientIdsByAdvertId(Long advertId);


    /**
     * 批量添加优质app
     * @param list
     * @return
     */
    boolean batchAddTargetApp(List<AdvertTargetAppDto> list);

    /**
     *
     * @param advertId
     * @param packageIds
     * @return
     */
    List<AdvertOrientationPackageDto> getPutModelByAdvert(Long advertId, List<Long> packageIds);


    /**
     * 根据广告及定向 同步地域信息
     * @param syncRegionReq
     * @return
     */
    Boolean syncRegionToOtherOrientPkg(SyncRegionReq syncRegionReq);


    /**
     * 根据广告id及定向id 查询定向包实例
     * @param advertId
     * @param orientId
     * @return
     */
    AdvertOrientationPackageDto getAdvertOrientationPackageByOrientId(Long advertId, Long orientId);

}
