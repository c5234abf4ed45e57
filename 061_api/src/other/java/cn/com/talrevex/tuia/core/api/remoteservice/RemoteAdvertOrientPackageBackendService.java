/*
 * Declares the remote contract for an advert's orientation packages: listing, adding, renaming,
 * enabling and budgeting them, and reading the fees tied to them. Each result comes wrapped in a
 * DubboResult. Lookups are keyed by one advert id, a list of advert ids or a package id, and some
 * take both an advert id and a package id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

public interface RemoteAdvertOrientPackageBackendService {

	/**
	 * 通过广告ID获取定投包的列表.
	 * @param advertId
	 * @return
	 */
	DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackage(Long advertId);

	/**
	 * 添加广告定包.
	 * @param AdvertOrientationPackageDto
	 * @return
	 */
	DubboResult<Long> addAvertOrientationPackage(AdvertOrientationPackageDto AdvertOrientationPackageDto);
	
	/**
	 * 变更定投包有效或无效
	 * @param enableStatus
	 * @param advertId
	 * @return
	 */
	DubboResult<Integer> updateAdvertOrientPackageEnableStatus(Integer enableStatus,Long advertId);
	
	
	DubboResult<Boolean> updateAdvertOrientPackage(AdvertOrientationPackageDto update);
	
	DubboResult<List<Long>> getFeeByAdvertId(Long advertId,Long orientPackageId);
	
	/**
	 * Returns a map keyed by Long, so each key appears once even if the input list repeats an
	 * advert id.
	 */
	DubboResult<Map<Long,Long>> getFeeByAdvertIds(List<Long> advertIds);
	
	DubboResult<List<RspAdvertChargeDto>> getFeeAndCpaFeeByAdvertId(Long advertId,Long orientPackageId);
	
	DubboResult<AdvertOrientationPackageDto> selectDefaultByAdvertId(Long advertId);
	
	/**
	 * 更新定投包名称
	 * @param name
	 * @param advertId
	 * @return
	 */
	DubboResult<Integer> updateAdvertOrientPackageName(String name, Long advertId);
	
	/**
	 * Takes the package id, unlike the name and enable-status updates, which take an advert id.
	 */
	DubboResult<Integer> updateAdvertOrientPackageBudget(Long orientPackageId, Long budget);

	DubboResult<List<RspAdvertOrientationPackageBudgetPerDayDto>> getAdvertOrientationPackageBudget(Long orientPackageId);


	/**
	 * 返回定投包
 	 * @param advertId
	 * @return
	 */
	DubboResult<AdvertOrientationPackageDto> selectById(Long advertId);

	/**
	 * 根据广告ID获取定向包信息
	 */
	DubboResult<List<AdvertOrientationPackageDto>> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds);
}
