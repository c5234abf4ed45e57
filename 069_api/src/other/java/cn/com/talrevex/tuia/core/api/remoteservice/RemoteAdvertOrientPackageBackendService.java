/*
 * Declares a remote Feign client contract, marked with AdvancedFeignClient, for reading and
 * changing an advert's orientation packages. Lookups are keyed by advert id, orientation package
 * id, or lists of advert ids, and writes take AdvertOrientationPackageDto objects. Most results
 * come wrapped in DubboResult, but several methods return plain lists or Boolean values. Only the
 * batch listing by advert ids carries its own Hystrix timeout.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertTargetAppDetail;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * 定向包相关后台接口
 *
 */
@AdvancedFeignClient
public interface RemoteAdvertOrientPackageBackendService {
    /**
     * 根据广告id获取广告的定向包
     *
     * @param advertId
     * @return
     */
    DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackage(Long advertId);

    /**
     * 获取广告定向包的定向应用包
     *
     * @param advertId
     * @return
     */
    List<RspAdvertTargetAppDetail> getAdvertGoodAppList(Long advertId);

    /**
     * This is the only method here declared to throw BizException, so callers must handle that
     * checked exception; it answers with a Boolean for one advert id and app id pair.
     */
    Boolean canBeOpenAdvertSupport(Long advertId, Long appId) throws BizException;

    /**
     * 新建定向包
     *
     * @param advertOrientationPackageDto
     * @return
     */
    DubboResult<Long> addAvertOrientationPackage(AdvertOrientationPackageDto advertOrientationPackageDto);

    /**
     * 更改定向包生效状态
     *
     * @param enableStatus
     * @param advertId
     * @param orientPkgId
     * @return
     */
    DubboResult<Integer> updateAdvertOrientPackageEnableStatus(Integer enableStatus, Long advertId, Long orientPkgId);

    /**
     * 更新定向包
     *
     * @param advertOrientationPackageDto
     * @param appList
     * @return
     */
    DubboResult<Boolean> updateAdvertOrientPackage(AdvertOrientationPackageDto advertOrientationPackageDto, List<ReqAppSlotDto> appList);

    /**
     * The card package id narrows the lookup together with the advert id; the result is a list of
     * Long values.
     */
    DubboResult<List<Long>> getFeeByAdvertId(Long advertId, Long cardPackageId);

    /**
     * The parameter is a list of ids, and the result is a map with Long keys and Long values.
     */
    DubboResult<Map<Long, Long>> getFeeByAdvertIds(List<Long> advertId);

    /**
     * Takes the same advert and card package pair as getFeeByAdvertId, but returns
     * RspAdvertChargeDto rows instead of bare Long values.
     */
    DubboResult<List<RspAdvertChargeDto>> getFeeAndCpaFeeByAdvertId(Long id,Long cardPackageId);

    DubboResult<AdvertOrientationPackageDto> selectDefaultByAdvertId(Long advertId);

    DubboResult<Integer> updateAdvertOrientPackageName(String name, Long id);

    /**
     * The day budget is passed as a Long and the result is an Integer inside DubboResult.
     */
    DubboResult<Integer> updateAdvertOrientPackageBudget(Long advertId, Long dayBudget);

    DubboResult<List<RspAdvertOrientationPackageBudgetPerDayDto>> getAdvertOrientationPackageBudget(Long advertId);

    DubboResult<AdvertOrientationPackageDto> selectById(Long orientationPackageId);

    /**
     * Sets the Hystrix command timeout for this call to 20000 milliseconds, so a long list of
     * advert ids has up to 20 seconds before the call is cut off.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "20000")
    DubboResult<List<AdvertOrientationPackageDto>> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds);

    /**
     * Takes the same input as listAdvertOrientationPackageByAdvertIds, but returns a plain list
     * and has no timeout override of its own.
     */
    List<AdvertOrientationPackageDto> queryOrientationPkgByAdvertIds(List<Long> advertIds);

    Boolean batchUpdateOrientationPackage(List<AdvertOrientationPackageDto> packageDtoList);


    /**
     * 根据定向包id判断素材单价是否超过底价
     * @param advertId
     * @param orientationPackageId
     * @param price
     * @return
     */
    boolean isOverBottomPrice(Long advertId, Long orientationPackageId, Integer price);

    List<AdvertOrientationPackageDto> selectOrientPkgListByAdvertId(Long advertId);

    Boolean isDeleteLimitFlowApp(Long advertId, Long orientPackageId);

    /**
     * Needs the consumer id and an Integer epoch in addition to the advert and orientation package
     * ids.
     */
    Boolean notNoticeRecommend(Long advertId, Long orientPackageId, Long consumerId, Integer epoch);
}
