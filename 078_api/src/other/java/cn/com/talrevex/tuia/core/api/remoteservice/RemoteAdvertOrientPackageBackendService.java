/*
 * Declares remote calls for an advert's orientation packages: reading packages by advert, slot or
 * package id, adding, editing, renaming and enabling them, setting budgets, reading fees and
 * charges, and generating, batch-updating or deleting smart packages. It is marked
 * @AdvancedFeignClient with no bodies, so these signatures are the full contract. Most reads are
 * keyed by advertId, with slotId, crowdPackageId or adGear as a second argument where present. The
 * later methods return bare values instead of DubboResult.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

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
     *  获取广告定点包
     * @return
     */
    DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackage(Long advertId);

    /**
     * 获取广告的定点包
     * @param advertId
     * @param slotId
     * @return
     */
    DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackageList(Long advertId, Integer slotId);

    /**
     * 更新智能定向状态
     * @param status
     * @return
     */
    DubboResult<Boolean> updateSmartStrategyStatus(Integer status, Long advertId);

    /**
     * 添加定点包
     * @return
     */
    DubboResult<Long> addAvertOrientationPackage(AdvertOrientationPackageDto advertId);

    /**
     * 启用禁用定点包
     * @return
     */
    DubboResult<Integer> updateAdvertOrientPackageEnableStatus(Integer status,Long advertId);


    /**
     * 编辑定点包
     * @return
     */
    DubboResult<Boolean> updateAdvertOrientPackage(AdvertOrientationPackageDto advertId, List<ReqAppSlotDto> plans);

    /**
     * 根据广告ID查询定点包
     * @return
     */
    DubboResult<List<Long>> getFeeByAdvertId(Long advertId, Long crowdPackageId);

    /**
     * 根据广告IDS查询CPM
     * @return
     */
    DubboResult<Map<Long,Long>> getFeeByAdvertIds(List<Long> advertIds);

    /**
     * 根据广告ID查询定向包广告信息
     * @return
     */
    DubboResult<List<RspAdvertChargeDto>> getFeeAndCpaFeeByAdvertId(Long advertId, Long crowdPackageId);

    /**
     * Returns a single AdvertOrientationPackageDto for the advert, where
     * getAdvertOrientationPackage returns a list.
     */
    DubboResult<AdvertOrientationPackageDto> selectDefaultByAdvertId(Long advertId);

    /**
     * Arguments come name first, then the package id.
     */
    DubboResult<Integer> updateAdvertOrientPackageName(String name, Long id);

    /**
     * 更新定点包预算
     * @param orientationPackageId 定点包id
     * @param packageBudget 预算
     * @return
     */
    DubboResult<Integer> updateAdvertOrientPackageBudget(Long orientationPackageId, Long packageBudget);

    /**
     * 广告定点包预算查询
     * @param advertId
     * @return
     */
    DubboResult<List<RspAdvertOrientationPackageBudgetPerDayDto>> getAdvertOrientationPackageBudget(Long advertId);

    /**
     * Reads one package by its own id rather than by advert id.
     */
    DubboResult<AdvertOrientationPackageDto> selectById(Long orientationPackageId);

    /**
     * Batch form of the per-advert reads: takes a list of advert ids and returns one list of
     * packages.
     */
    DubboResult<List<AdvertOrientationPackageDto>> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds);

    /**
     * Returns a bare list, unlike getAdvertOrientationPackageBudget, which takes only advertId and
     * wraps its list in DubboResult.
     */
    List<RspAdvertOrientationPackageBudgetPerDayDto> getAdOrientationPkgBudgetList(Long advertId, Integer adGear);

    /**
     * 批量更新智能包
     * @param adorientationPackageDto
     * @return
     */
    Boolean batchUpdateOrientationPackage(List<AdvertOrientationPackageDto> adorientationPackageDto);

    /**
     * 生成智能包
     * @param orientationPackageDto
     * @return
     */
    Boolean generateSmartOrientationPackage(List<AdvertOrientationPackageDto> orientationPackageDto);

    /**
     * 根据广告id删除智能定点包
     *
     * @param advertId
     */
    void deleteSmartOrientationPackage(Long advertId);

    /**
     * 广告主出价是否低于底价
     * @param advertId
     * @param orientationPackageId
     * @param slotId
     * @return
     */
    boolean isOverBottomPrice(Long advertId, Long orientationPackageId, Integer slotId);

    /**
     * Bare-list read of an advert's packages, next to the DubboResult-wrapped
     * getAdvertOrientationPackage.
     */
    List<AdvertOrientationPackageDto> selectOrientPkgListByAdvertId(Long advertId);

    /**
     * 是否删除了限制流量
     * @param advertId
     * @param appId
     * @return
     */
    Boolean isDeleteLimitFlowApp(Long advertId, Long appId);

}
