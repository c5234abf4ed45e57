/*
 * Declares a remote client contract, marked with AdvancedFeignClient, for reading and changing the
 * orientation packages of an advert. It covers listing by advert, fetching by id, adding,
 * enabling, renaming, budgeting and batch updating packages, plus fee lookups. Most methods wrap
 * their answer in DubboResult. Several of the later ones return plain values or void, and one
 * throws BizException, so callers must handle both styles.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteAdvertOrientPackageBackendService {
    /**
     * Returns the list inside DubboResult, while selectOrientPkgListByAdvertId takes the same
     * advert id but returns a bare list.
     */
    DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackage(Long advertId);

    /**
     * Unlike selectById, this returns the DTO unwrapped and reports failure by throwing
     * BizException rather than through a result wrapper.
     */
    AdvertOrientationPackageDto getOrientationPackageById(Long orientationPackageId) throws BizException;

    /**
     * 获取所有可用的定向包
     *
     * @param advertId
     * @param advertStatus
     * @return
     */
    DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackageList(Long advertId,Integer advertStatus);

    /**
     * Parameter order is status first and advert id second, the reverse of
     * getAdvertOrientationPackageList, so the two arguments must not be swapped.
     */
    DubboResult<Boolean> updateSmartStrategyStatus(Integer advertStatus, Long advertId);

    /**
     * 新增定向包
     * @param advertOrientationPackageDto
     * @return
     */
    DubboResult<Long> addAvertOrientationPackage(AdvertOrientationPackageDto advertOrientationPackageDto);

    /**
     * 修改定向包的有效性
     *
     * @param enabled
     * @param advertId
     * @param orientPackageId
     * @return
     */
    DubboResult<Integer> updateAdvertOrientPackageEnableStatus(Integer enabled, Long advertId, Long orientPackageId);

    /**
     * Sends the package together with its app slot requests in one call.
     */
    DubboResult<Boolean> updateAdvertOrientPackage(AdvertOrientationPackageDto packageDto, List<ReqAppSlotDto> unitAppList);

    /**
     * Takes one advert and one app and answers with a list of Long values.
     */
    DubboResult<List<Long>> getFeeByAdvertId(Long advertId, Long appId);

    /**
     * Batch form that takes a list of ids in one call and answers with a Long-to-Long map instead
     * of a list.
     */
    DubboResult<Map<Long, Long>> getFeeByAdvertIds(List<Long> advertId);

    /**
     * Same inputs as getFeeByAdvertId, but each entry is a RspAdvertChargeDto rather than a bare
     * Long.
     */
    DubboResult<List<RspAdvertChargeDto>> getFeeAndCpaFeeByAdvertId(Long advertId, Long appId);

    DubboResult<AdvertOrientationPackageDto> selectDefaultByAdvertId(Long advertId);

    /**
     * The name comes before the id here, while most other methods put the id first.
     */
    DubboResult<Integer> updateAdvertOrientPackageName(String name, Long id);

    /**
     * Takes the advert id, not a package id, together with the budget as a Long.
     */
    DubboResult<Integer> updateAdvertOrientPackageBudget(Long advertId, Long budget);

    DubboResult<List<RspAdvertOrientationPackageBudgetPerDayDto>> getAdvertOrientationPackageBudget(Long advertId);

    /**
     * Wrapped counterpart of getOrientationPackageById.
     */
    DubboResult<AdvertOrientationPackageDto> selectById(Long orientPackageId);

    DubboResult<List<AdvertOrientationPackageDto>> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds);

    /**
     * 获取预算集合
     * @param advertId
     * @param orientationTagType
     * @return
     */
    List<RspAdvertOrientationPackageBudgetPerDayDto> getAdOrientationPkgBudgetList(Long advertId,Integer orientationTagType);

    /**
     * 批量更新定向包
     * @param advertOrientationPackageDtoList
     * @return
     */
    Boolean batchUpdateOrientationPackage(List<AdvertOrientationPackageDto> advertOrientationPackageDtoList);

    /**
     * 为广告生成定向包
     * @param advertOrientationPackageDtoList
     * @return
     */
    Boolean generateSmartOrientationPackage(List<AdvertOrientationPackageDto> advertOrientationPackageDtoList);

    /**
     * 删除定向包
     * @param advertId
     */
    void deleteSmartOrientationPackage(Long advertId);

    /**
     * Returns a primitive boolean, so unlike the Boolean-returning methods around it the answer
     * can never be null.
     */
    boolean isOverBottomPrice(Long orientationPackageId, Long adverId, Integer bottomPrice);
    
    /**
     * 通过广告id获取定向包
     * @param advertId
     * @return
     */
    List<AdvertOrientationPackageDto> selectOrientPkgListByAdvertId(Long advertId);

    /**
     * 是否能删除限制流量包
     * false:不能删除 true:可删除
     * */
    Boolean isDeleteLimitFlowApp(Long advertId,Long slotId);

}
