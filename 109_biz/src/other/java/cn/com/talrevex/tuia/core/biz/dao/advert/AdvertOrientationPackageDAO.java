/*
 * Declares data access for advert orientation packages: single and batch updates, inserts, and
 * reads keyed by advert id, package id or id lists, plus fee and budget reads per advert. Most
 * calls pass AdvertOrientationPackageDto, while some batch updates take AdvertOrientPackageDO or
 * GlobalFlowConfigHitLogDO lists. Only some methods declare the checked TuiaCoreException, so only
 * their callers must catch or rethrow it. The interface itself holds no state and declares no
 * required call order.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientTrusteeshipDO;
import cn.com.talrevex.tuia.core.biz.domain.others.GlobalFlowConfigHitLogDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertOrientationPackageDAO {

	/**
	 * 根据条件更新广告定向包
	 */
	int updateOrientPackage(AdvertOrientationPackageDto aopd) throws TuiaCoreException;
	
	/**
	 * Same argument and checked exception as updateOrientPackage; the signature does not tell the
	 * two apart, so check the implementation before picking one.
	 */
	int updateAdvertOrientPackage(AdvertOrientationPackageDto aopd) throws TuiaCoreException;
	
	/**
	 * 广告分包表字段动态更新
	 */
	int commonUpdateAdOrientPkg(AdvertOrientationPackageDto aopd);
	
	int updateOrientByAdvertId(AdvertOrientationPackageDto orientDO);
	
	int insertAdvertOrientPackage(AdvertOrientationPackageDto aopd);
	
	/**
	 * Shares its signature with selectListByAdvertId, and neither declares TuiaCoreException,
	 * unlike selectAllByAdvertId.
	 */
	List<AdvertOrientationPackageDto> selectByAdvertId(Long adId);
	
	List<AdvertOrientationPackageDto> selectListByAdvertId(Long adId);
	
	/**
	 * 根据广告id查询全部定向包
	 */
	List<AdvertOrientationPackageDto> selectAllByAdvertId(Long adId) throws TuiaCoreException;
	
	/**
	 *  根据广告id查看订单中的花费
	 */
	List<Long> getFeeByAdvertId(Long startDate, Long advertId) throws TuiaCoreException;
	
	/**
	 * Batch form of selectDefaultByAdvertId, taking a list of advert ids in one call instead of
	 * one lookup per id.
	 */
	List<AdvertOrientationPackageDto> selectDefaultByAdvertIds(List<Long> advertIds);
	
	/**
	 * Takes the same start date and advert id as getFeeByAdvertId, with the date passed as a Long
	 * rather than a date type, but returns charge DTOs instead of bare Long values.
	 */
	List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long startDate, Long advertId) throws TuiaCoreException;
	
	AdvertOrientationPackageDto selectById(Long id);
	
	List<AdvertOrientationPackageDto>	selectByIds(List<Long> ids);
	
	
	AdvertOrientationPackageDto selectDefaultByAdvertId(Long id);
	
	/**
	 * 获取当前广告各自定向分包的昨天消耗和预算的信息
	 * @param advertId
	 */
	List<RspAdvertOrientationPackageBudgetPerDayDto> selectAdvertOrientationPackageBudget(Long advertId) throws TuiaCoreException;
	
	List<AdvertOrientationPackageDto> selectList(AdvertOrientationPackageDto aopd) throws TuiaCoreException;
	
	/**
	 * 查询多个广告内部分包的所有定向包
	 * @param advertIds
	 */
	List<AdvertOrientationPackageDto> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds);
	
	/**
	 * 默认包更新fee
	 * @param advertId, fee
	 */
	int updateDefaultFee(Long advertId, Long appFee) throws TuiaCoreException;

	/**
	 * This batch update takes domain objects rather than the DTOs used by the single-row updates.
	 */
	int batchUpdateOrientationPackage(List<AdvertOrientPackageDO> adOrientPkgs) throws TuiaCoreException;

	List<AdvertOrientationPackageDto> selectByAdvertIdList(List<Long> ids);

	void updateRegionByAdvertId(Long advertId,String directionalRegionText);

	void updateIsAppInstall(Long advertId,Integer isAppInstall,Long modifiedTime) throws TuiaCoreException;

	/**
	 * 批量更新广告hitvalue
	 */
	int batchUpdateOrientationPackageHitValue(List<GlobalFlowConfigHitLogDO> globalFlowConfigHitLogDOS);

	List<AdvertOrientationPackageDto> selectOrientPackageTemp();

	List<Long> selectShowAdvertActType();

	int batchUpdateMaterialOriPackage(List<AdvertOrientationPackageDto> newPkgs) throws TuiaCoreException;

	List<AdvertOrientationPackageDto> selectAllEnableSupportOrientPackage();

	/**
	 * Deprecated, so callers get a compiler warning; its id and fee are Integer, while the rest of
	 * the interface uses Long ids.
	 */
	@Deprecated
	void updateAdjustByAfee(Integer advertId,Integer afee);

    /**
     * Takes no arguments, so the rows it changes are fixed entirely by the implementation.
     */
    void updatePackageTempXxoo();

    int updateOrientPackagePerBudget(AdvertOrientationPackageDto aopd) throws TuiaCoreException;

	int selectTradePackageCount(String currentTradePackage);

	int mobileUpdateOrientPkgBudget(AdvertOrientationPackageDto orientationPackageDto);

    int updateOrientPkgLaunchStrategy(AdvertOrientationPackageDto orientationPackageDto);

	int updateOrientPkgPutTargetType(AdvertOrientationPackageDto orientationPackageDto);

	List<AdvertOrientationPackageDto>  selectAutoHostPackage();

	/**
	 * Returns a boxed Integer; unboxing a null result into an int would throw
	 * NullPointerException.
	 */
	Integer updatePutTargetType(Long advertId, Integer hostPackageType);
	List<AdvertOrientationPackageDto>  selectAllSupportEndOrientPackage();

	int batchUpdateOrientationPackageRegions(List<AdvertOrientationPackageDto> orientationPkgs);

	List<AdvertOrientationPackageDto> selectValidOrientationByIds(List<Long> ids);

	/**
	 * This and the next five methods each write one String value keyed by advert id.
	 */
	int updatePlatformByAdvertId(Long advertInfoId, String platform);

	int updateNetworkByAdvertId(Long advertInfoId, String network);

	int updateOperatorsByAdvertId(Long advertInfoId, String operators);

	int updateBrandNameByAdvertId(Long advertInfoId, String brandName);

	int updatePhoneLevelByAdvertId(Long advertInfoId, String phoneLevel);

	int updateBannedFlowTypeByAdvertId(Long advertInfoId, String bannedFlowType);

	List<AdvertOrientTrusteeshipDO> selectTrusteeshipPkgList();

	List<AdvertOrientationPackageDto> getPotentionalOrientationPackageByAdvertIds(List<Long> advertIds);

	int batchUpdateTestStatus(List<AdvertOrientationPackageDto> advertOrientationPackageDos);

	int updateDepthSubType();
}
