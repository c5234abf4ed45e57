/*
 * Declares the remote contract for advert orientation packages: reading them by advert, id or
 * status, adding, editing and enabling them, setting names and budgets, and reading fees and
 * bottom prices. Smart packages can be generated in a batch and deleted per advert. One batch read
 * raises the Hystrix timeout for its call alone.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * Package calls take a mix of advert ids and package ids, and their argument order varies, so
 * check each signature before calling.
 */
@AdvancedFeignClient
public interface RemoteAdvertOrientPackageBackendService {

    /**
     * 根据广告id 查询广告定向包
     * @param advertId
     * @return
     */
    DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackage(Long advertId);

    /**
     * 根据广告id、定向包状态 查询广告定向包
     * @param advertId
     * @param status
     * @return
     */
    DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackageList(Long advertId, Integer status);

    /**
     * 更新广告智能定向包状态
     * @param status
     * @param advertId
     * @return
     */
    DubboResult<Boolean> updateSmartStrategyStatus(Integer status,Long advertId);




    /**
     * 增加广告定向包
     * @param advertOrientationPackageDto
     * @return
     */
    DubboResult<Long> addAvertOrientationPackage(AdvertOrientationPackageDto advertOrientationPackageDto);

    /**
     * 更改启用状态
     * @param status
     * @param id
     * @param advertId
     * @return
     */
    DubboResult<Integer> updateAdvertOrientPackageEnableStatus(Integer status, Long id , Long advertId);

    /**
     * 编辑定向包
     * @param pkgDto
     * @param slotDtos
     * @return
     */
    DubboResult<Boolean>updateAdvertOrientPackage(AdvertOrientationPackageDto pkgDto, List<ReqAppSlotDto> slotDtos);

    /**
     * 根据广告id获取出价
     * @param autoCpcTotalFee
     * @param advertId  广告id
     * @return
     */
    DubboResult<List<Long>> getFeeByAdvertId( Long autoCpcTotalFee,Long advertId);

    /**
     * The batch counterpart of getFeeByAdvertId: it takes a list of advert ids and returns a
     * Long-to-Long map.
     */
    DubboResult<Map<Long, Long>> getFeeByAdvertIds(List<Long> advertIds);

    /**
     * 根据advertId获取全部出价包
     */
    DubboResult<List<RspAdvertChargeDto>> getFeeAndCpaFeeByAdvertId(Long id, Long couponMaxFee);

    DubboResult<AdvertOrientationPackageDto> selectDefaultByAdvertId(Long advertId);

    /**
     * The name comes before the package id here, the reverse of the budget update below.
     */
    DubboResult<Integer> updateAdvertOrientPackageName(String name, Long packageId);

    /**
     * Both arguments are Long, so swapping the package id and the budget still compiles without
     * error.
     */
    DubboResult<Integer> updateAdvertOrientPackageBudget(Long packageId, Long budget);

    DubboResult<List<RspAdvertOrientationPackageBudgetPerDayDto>> getAdvertOrientationPackageBudget(Long packageId);

    DubboResult<AdvertOrientationPackageDto> selectById(Long id);

    /**
     * Hystrix times this call out after 20000 ms, that is 20 seconds.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "20000")
    DubboResult<List<AdvertOrientationPackageDto>> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds);

    /**
     * Takes the same input as listAdvertOrientationPackageByAdvertIds but returns a bare list and
     * sets no timeout of its own.
     */
    List<AdvertOrientationPackageDto> queryOrientationPkgByAdvertIds(List<Long> advertIds);

    List<RspAdvertOrientationPackageBudgetPerDayDto> getAdOrientationPkgBudgetList(Long advertId, Integer period);

    /**
     * 批量修改dmp定向包
     * @param list
     * @return
     */
    Boolean batchUpdateOrientationPackage(List<AdvertOrientationPackageDto> list);

    /**
     * 批量添加智能定向包
     * @param list
     * @return
     */
    Boolean generateSmartOrientationPackage(List<AdvertOrientationPackageDto> list);

    /**
     * 删除相关广告的智能定向包
     * @param advertId
     */
    void deleteSmartOrientationPackage(Long advertId);

    /**
     * Returns a primitive boolean, so this contract has no null result.
     */
    boolean isOverBottomPrice(Long advertId, Long appId, Integer orientation);

    List<AdvertOrientationPackageDto> selectOrientPkgListByAdvertId(Long advertId);

    /**
     * 判断应用机器人屏蔽值是否可以删除
     * @param advertId
     * @param appId
     * @return
     */
    Boolean isDeleteLimitFlowApp(Long advertId, Long appId);
}
