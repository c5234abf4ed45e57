/*
 * Declares remote operations on an advert's orientation packages: listing, creating and updating
 * them, switching their enable and smart-strategy statuses, setting names and budgets, reading
 * fees, and building or removing an advert's smart packages. Most calls wrap their results in
 * DubboResult. getAdOrientationPkgBudgetList, batchUpdateOrientationPackage,
 * generateSmartOrientationPackage, isOverBottomPrice and selectOrientPkgListByAdvertId return
 * plain values, and deleteSmartOrientationPackage returns nothing.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteAdvertOrientPackageBackendService {
	DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackage(Long advertId);

	/**
	 * Takes advertId first and the status second. updateSmartStrategyStatus and
	 * updateAdvertOrientPackageEnableStatus put the status first, so keep the order straight when
	 * calling them side by side.
	 */
	DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackageList(Long advertId, Integer smartAdvertStatus);

	/**
	 * Status comes first and advertId second, the reverse of getAdvertOrientationPackageList.
	 */
	DubboResult<Boolean> updateSmartStrategyStatus(Integer smartAdvertStatus, Long advertId);

	DubboResult<Long> addAvertOrientationPackage(AdvertOrientationPackageDto advertOrientationPackageDto);
	
	DubboResult<Integer> updateAdvertOrientPackageEnableStatus(Integer enableStatus, Long advertId);

	DubboResult<Boolean> updateAdvertOrientPackage(AdvertOrientationPackageDto advertOrientationPackageDto);

	/**
	 * 获取广告费用，有效广告计划费用，无效不算
	 * @param advertId
	 * @param advertOrientationPackageId
	 */
	DubboResult<List<Long>> getFeeByAdvertId(Long advertId, Long advertOrientationPackageId);

	/**
	 * 根据advertid集合，获取费用集合
	 * @param advertIdList
	 */
	DubboResult<Map<Long,Long>> getFeeByAdvertIds(List<Long> advertIdList);


	/**
	 * Takes the same advertId and package id pair as getFeeByAdvertId. Both are Long, so swapping
	 * them in either call compiles silently.
	 */
	DubboResult<List<RspAdvertChargeDto>> getFeeAndCpaFeeByAdvertId(Long advertId, Long advertOrientationPackageId);

	DubboResult<AdvertOrientationPackageDto> selectDefaultByAdvertId(Long advertId);

	/**
	 * 更新广告包名称
	 * @param advertOrientationPackageName
	 * @param advertId
	 */
	DubboResult<Integer> updateAdvertOrientPackageName(String advertOrientationPackageName, Long advertId);
    
	/**
	 * 更新广告包预算
	 */
    DubboResult<Integer> updateAdvertOrientPackageBudget(Long id,Long wholdPackageBudget);

    /**
     * 智能投放定向包每日预算
     */
    DubboResult<List<RspAdvertOrientationPackageBudgetPerDayDto>> getAdvertOrientationPackageBudget(Long advertId);

	/**
	 * 得到投放包信息
	 */
	DubboResult<AdvertOrientationPackageDto> selectById(Long advertId);

	/**
	 * 查询投放包列表信息（只查询有效投放包）
	 *
	 * @param advertIdList
	 */
	DubboResult<List<AdvertOrientationPackageDto>> listAdvertOrientationPackageByAdvertIds(List<Long> advertIdList);

	/**
	 * 智能投放定向包每日预算
	 * @param wholeBudget
	 * @param orientationEnum
	 */
	List<RspAdvertOrientationPackageBudgetPerDayDto> getAdOrientationPkgBudgetList(Long wholeBudget,Integer orientationEnum);

	/**
	 * 智能投放 批量更新定向包每日预算、单账号单价
	 * @param advertOrientationPackageDtoList
	 */
	Boolean batchUpdateOrientationPackage(List<AdvertOrientationPackageDto> advertOrientationPackageDtoList);

	/**
	 * 创建智能广告智能投放包&智能投放定向
	 * @param advertOrientationPackageDto
	 */
	Boolean generateSmartOrientationPackage(List<AdvertOrientationPackageDto> advertOrientationPackageDto);

	/**
	 * 根据广告主广告id删除智能投放定向和智能投放包
	 * @param advertId
	 */
	void deleteSmartOrientationPackage(Long advertId);

	/**
	 * 判断 单账号出价是否高于折算的cpc出价
	 *
	 * @param advertId    广告id
	 * @param singleCpc   折算的cpc出价
	 * @param orientEnum
	 */
	boolean isOverBottomPrice(Long advertId, Long singleCpc, Integer orientEnum);

	/**
	 * Returns a bare list, so an outcome cannot come back inside a DubboResult as it does for the
	 * wrapped calls.
	 */
	List<AdvertOrientationPackageDto> selectOrientPkgListByAdvertId(Long advertId);

}
