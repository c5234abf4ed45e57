/*
 * Declares the service for advert orientation packages: lookups by package id, advert id or lists
 * of either, updates of single fields such as enable status, name, budget, default fee, launch
 * strategy and put-target type, inserts, batch status changes, and a few wider jobs such as region
 * sync and trusteeship listing. Many of the methods declare TuiaCoreException, so callers of those
 * must handle or rethrow it, while the rest declare no checked exception.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertTargetAppDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertOrientTrusteeshipDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

/**
 * 广告定向包Service
 */
public interface AdvertOrientationPackageService {

	/**
	 * Arguments come in the order enable status, then advert id, then package id; the meaning of
	 * the int result is set by the implementation.
	 */
	int updateEnableStatus(Integer enableStatus, Long advertId, Long id) throws TuiaCoreException;

	/**
	 * 更新广告定向包信息
	 * @param dto
	 * @return
	 * @throws TuiaCoreException
	 */
	public int updateAdvertOrientPackage(final AdvertOrientationPackageDto dto) throws TuiaCoreException;
	
	/**
	 * Unlike updateAdvertOrientPackage above, this update declares no checked exception.
	 */
	public int commonUpdateAdOrientPkg(AdvertOrientationPackageDto advertOrientationPackageDto);
	
	public int insertAdvertOrientPackage(AdvertOrientationPackageDto advertOrientationPackageDto);
	
	/**投放中的广告定向包列表**/
	public List<AdvertOrientationPackageDto> selectByAdvertId(Long advertId) throws TuiaCoreException;
	
	/**开启的广告定向包列表**/
	public List<AdvertOrientationPackageDto> selectListByAdvertId(Long advertId) throws TuiaCoreException;
	
	public List<AdvertOrientationPackageDto> selectAllByAdvertId(Long advertId) throws TuiaCoreException;

	/**
	 * Takes an advert id together with a package id and returns the fees as a list of Long values.
	 */
	public List<Long> getFeeByAdvertId(Long advertId, Long id) throws TuiaCoreException;
	
	/**
	 * Batch form keyed by advert id, so the returned map holds one Long per advert.
	 */
	public Map<Long, Long> getFeeByAdvertIds(List<Long> advertIds) throws TuiaCoreException ;

	/**
	 * 获取多个广告的广告定向包的计费方式
	 * @param advertIds
	 * @return
	 * @throws TuiaCoreException
	 */
	public Map<Long, Integer> getChargeTypeByAdvertIds(List<Long> advertIds) throws TuiaCoreException ;
	
	/**
	 * Same arguments as getFeeByAdvertId, but returns RspAdvertChargeDto rows instead of bare Long
	 * fees.
	 */
	public List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long advertId, Long id) throws TuiaCoreException;
	
	/**
	 * 通过定包id获取定向包
	 */
	public AdvertOrientationPackageDto selectById(Long id);
	
	/**
	 * List counterpart of selectById; it declares no checked exception.
	 */
	List<AdvertOrientationPackageDto> selectByIds(List<Long> ids);
	
	/**
	 * 通过advertId获取默认定向包
	 * 
	 * **/
	public AdvertOrientationPackageDto selectDefaultByAdvertId(Long advertId);
	
	/**
	 * 根据多个广告ID获取默认的定向包信息
	 * @param advertIds
	 * @return
	 */
	List<AdvertOrientationPackageDto> selectDefaultByAdvertIds(List<Long> advertIds);
	
	Integer updateAdvertOrientPackageName(String fullOrientName, Long orientPackageId) throws TuiaCoreException;

	/**
	 * Takes the package id first and the new budget second, the reverse of the name update above,
	 * which takes the name first and the id second.
	 */
	Integer updateAdvertOrientPackageBudget(Long id, Long budget) throws TuiaCoreException;
	
	public List<RspAdvertOrientationPackageBudgetPerDayDto> getAdvertOrientationPackageBudget(Long advertId) throws TuiaCoreException;

	public List<AdvertOrientationPackageDto> selectList(AdvertOrientationPackageDto record) throws TuiaCoreException;

	public int updateDefaultFee(Long id, Long defFee) throws TuiaCoreException;
	
	/**
	 * 根据广告id查询广告定向包列表
	 * @param advertIds
	 * @return
	 */
	List<AdvertOrientationPackageDto> queryOrientationPkgByAdvertIds(List<Long> advertIds);
	
	/**
	 * 取所有定向包
	 * @return
	 */
	List<AdvertOrientationPackageDto> listAdvertOrientationPackageByAdvertIds(final List<Long> nextAdvertIds) throws TuiaCoreException;
	
	/**
	 * 定向包批量修改状态
	 * @param list
	 * @return
	 * @throws TuiaCoreException
	 */
	Boolean batchUpdateOrientationPackage(List<AdvertOrientationPackageDto> list) throws TuiaCoreException;
	                                                                                                              
	/**
	 * Takes the fee together with its charge type and the advert id, and answers with a primitive
	 * boolean, so it never returns null.
	 */
	public boolean isOverBottomPrice(Long advertId, Long fee, Integer chargeType);
	
	/**
	 * Takes the city as a single String together with the advert id and returns nothing.
	 */
	public void synchroAllRegion(Long advertId, String city);
	
	/**
	 * 满足预算
	 * @param orientationPackageDto
	 * @return
	 */
	int mobileUpdateOrientPkgBudget(AdvertOrientationPackageDto orientationPackageDto);
	
	/**
	 * Takes the whole package DTO and returns an int defined by the implementation, as the
	 * put-target-type update below does.
	 */
	int updateOrientPkgLaunchStrategy(AdvertOrientationPackageDto dto);
	
	
	int updateOrientPkgPutTargetType(AdvertOrientationPackageDto dto);

	/**
	 * 同步广告下所有的定向包
	 * @param advertId
	 */
	void synAdvertOrientations(AdvertOrientationPackageDto advertId);
	
	/**
	 * 获取托管定向包列表
	 * @return
	 */
	List<AdvertOrientTrusteeshipDto> selectTrusteeshipPkgList();
	
	
	/**
	 * 通过潜能测试倍数优化定向包赔率，潜能测试出价，及托管预算
	 */
	public void updatePotentionalAdvertApp(List<AdvertOrientationPackageDto> list);
	

    /**
     * Takes the full list of target-app DTOs in one call and reports the outcome as a single
     * boolean.
     */
    boolean batchAddTargetApp(List<AdvertTargetAppDto> advertTargetList);

    /**
     * Returns a list of package ids for each advert id; the extra type argument is passed on to
     * the implementation.
     */
    Map<Long, List<Long>> getAdvertIdOrientIdsMap(List<Long> advertIdList, Integer type);
}
