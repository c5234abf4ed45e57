/*
 * Declares the remote contract for an advert's targeting packages: listing them by advert, adding,
 * renaming, enabling, setting budgets and prices, and creating or removing the smart-strategy
 * packages. The interface holds signatures only and is marked with AdvancedFeignClient. The older
 * calls return DubboResult wrappers, while several later ones return plain lists, Booleans, a
 * primitive boolean or nothing.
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

/**
 * 后台广告定向包操作接口
 */
@AdvancedFeignClient
public interface RemoteAdvertOrientPackageBackendService {
	/**
	 * 通过广告id查询广告定向包
	 * 
	 * @param advertId
	 * @return
	 */
	DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackage(Long advertId);
	
	/**
	 * 根据广告id和广告状态查询广告定向包(不包含一键代投定向包)
	 * 
	 * @param advertId
	 * @param type
	 * @return
	 */
	DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackageList(Long advertId,Integer type);
	
	/**
	 * 关闭一键代投新增定向包
	 * 
	 * @param smartStrategyStatus
	 * @param advertId
	 * @return
	 */
	DubboResult<Boolean> updateSmartStrategyStatus(Integer smartStrategyStatus,Long advertId);

	/**
	 * 增加广告定向包
	 * 
	 * @param packageDto
	 * @return
	 */
	DubboResult<Long> addAvertOrientationPackage(AdvertOrientationPackageDto packageDto);
	

	/**
	 * 更新广告定向包启用状态
	 * 
	 * @param status
	 * @param id
	 * @return
	 */
	DubboResult<Integer> updateAdvertOrientPackageEnableStatus(Integer status,Long id);
	
	/**
	 * 更新广告定向包
	 * 
	 * @param dto
	 * @param slotTags
	 * @return
	 */
	DubboResult<Boolean> updateAdvertOrientPackage(AdvertOrientationPackageDto dto,List<ReqAppSlotDto> slotTags);

	
	
	/**
	 * 通过定向包id查询定向包状态和操作价格
	 * 
	 * @param advertId
	 * @param orientPackageId
	 * @return
	 */
	DubboResult<List<Long>> getFeeByAdvertId(Long advertId, Long orientPackageId);
	
	
	/**
	 * 通过广告id查询定向包下操作价格信息
	 * 
	 * @param advertIds
	 * @return
	 */
	DubboResult<Map<Long, Long>> getFeeByAdvertIds(List<Long> advertIds);
	/**
	 * 通过广告id查询广告定向包
	 * 
	 * @param advertId, orientPackageId
	 * @return RspAdvertChargeDto 
	 */
	DubboResult<List<RspAdvertChargeDto>> getFeeAndCpaFeeByAdvertId(Long advertId, Long orientPackageId);
	/**
	 * 通过广告id查询广告定向包中的默认定向包
	 * 
	 * @param advertId
	 * @return
	 */
	DubboResult<AdvertOrientationPackageDto> selectDefaultByAdvertId(Long advertId);
	
	/**
	 * 更新广告定向包名称
	 * 
	 * @param orientName
	 * @return
	 */
	DubboResult<Integer> updateAdvertOrientPackageName(String orientName,Long packageId);
	
	/**
	 * 更新广告定向包日限额
	 * 
	 * @param budget
	 * @return
	 */
	DubboResult<Integer> updateAdvertOrientPackageBudget(Long budget,Long packageId);

	/**
	 * Returns per-package daily budget rows for one advert; getAdOrientationPkgBudgetList returns
	 * the same row type unwrapped and adds a type filter.
	 */
	DubboResult<List<RspAdvertOrientationPackageBudgetPerDayDto>> getAdvertOrientationPackageBudget(Long advertId);

	DubboResult<AdvertOrientationPackageDto> selectById(Long id);

	/**
	 * Batch form of the per-advert lookups, taking a list of advert ids in one call.
	 */
	DubboResult<List<AdvertOrientationPackageDto>> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds);

	List<RspAdvertOrientationPackageBudgetPerDayDto> getAdOrientationPkgBudgetList(Long advertId, Integer type);

	/**
	 * Takes a whole list of package DTOs and reports one Boolean for the batch, not one result per
	 * package.
	 */
	Boolean batchUpdateOrientationPackage(List<AdvertOrientationPackageDto> advertOrientationPackageDtoList);

	Boolean generateSmartOrientationPackage(List<AdvertOrientationPackageDto> advertOrientationPackageDtoList);

	/**
	 * Returns void, so a caller learns of no outcome from the return value.
	 */
	void deleteSmartOrientationPackage(Long advertId);

	/**
	 * Returns a primitive boolean, so it is never null; targetPrice is a boxed Integer compared
	 * for one advert and package.
	 */
	boolean isOverBottomPrice(Long advertId,Long packageId,Integer targetPrice);

    /**
     * Returns a plain list by advert id, while getAdvertOrientationPackage returns its list
     * wrapped in DubboResult.
     */
    List<AdvertOrientationPackageDto> selectOrientPkgListByAdvertId(Long advertId);
}
