/*
 * Declares reads and writes of orientation packages: an insert and several updates that return int
 * or Integer, lookups by id, by a list of ids, by advert id or by a DTO, and fee and budget reads.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertOrientationPackageService {

	int updateEnableStatus(Integer enableStatus, Long id) throws TuiaCoreException;

	int updateAdvertOrientPackage(AdvertOrientationPackageDto advertOrientationPackage)throws TuiaCoreException;

	int insertAdvertOrientPackage(AdvertOrientationPackageDto advertOrientationPackage)throws TuiaCoreException;

	List<AdvertOrientationPackageDto> selectByAdvertId(Long id)throws TuiaCoreException;

	/**
	 * getFeeByAdvertId and getFeeAndCpaFeeByAdvertId take the same two Long parameters; the first
	 * returns bare Long values and the second returns RspAdvertChargeDto entries.
	 */
	List<Long> getFeeByAdvertId(Long id,Long id2)throws TuiaCoreException;
	
	List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long id,Long id2)throws TuiaCoreException;

	AdvertOrientationPackageDto selectById(Long id)throws TuiaCoreException;

	List<AdvertOrientationPackageDto> selectByIds(List<Long> advertPackageIds)throws TuiaCoreException;

	/**
	 * Returns a single DTO for an advert id, unlike selectByAdvertId, which returns a list.
	 */
	AdvertOrientationPackageDto selectDefaultByAdvertId(Long id)throws TuiaCoreException;

	Integer updateAdvertOrientPackageName(String packageName, Long id)throws TuiaCoreException;

	Integer updateAdvertOrientPackageBudget(Long id, Long budget)throws TuiaCoreException;

	List<RspAdvertOrientationPackageBudgetPerDayDto> getAdvertOrientationPackageBudget(Long id)throws TuiaCoreException;

	/**
	 * Takes as its argument the same DTO type that insert and update use.
	 */
	List<AdvertOrientationPackageDto> selectList(AdvertOrientationPackageDto advertOrientationPackage)throws TuiaCoreException;

}
