/*
 * Declares the persistence contract for advert orientation packages: single and batch inserts,
 * many partial updates, and lookups by advert id, package id, id lists or example DTO. Writes take
 * a package DTO, a list of DTOs or DOs for batch work, or an advert id paired with one value. Only
 * the methods that declare the checked TuiaCoreException force callers to catch or declare it.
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
    int updateOrientPackage(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException;

    int updateAdvertOrientPackage(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException;

    int commonUpdateAdOrientPkg(AdvertOrientationPackageDto dto);

    int updateOrientByAdvertId(AdvertOrientationPackageDto dto);

    int insertAdvertOrientPackage(AdvertOrientationPackageDto advertOrientationPackageDto);

    List<AdvertOrientationPackageDto> selectByAdvertId(Long advertId);

    List<AdvertOrientationPackageDto> selectListByAdvertId(Long advertId);

    /**
     * Unlike the two advert-id selects above it, this one declares TuiaCoreException, so callers
     * must handle it.
     */
    public List<AdvertOrientationPackageDto> selectAllByAdvertId (Long advertId) throws TuiaCoreException;

    /**
     * Returns a list of Long rather than one value, so callers must handle an empty or
     * multi-element result for the advert and package pair.
     */
    List<Long> getFeeByAdvertId(Long advertId,Long orientPkgId) throws TuiaCoreException;

    List<AdvertOrientationPackageDto> selectDefaultByAdvertIds(List<Long> advertIds);

    /**
     * Uses the same advert and package key pair as the Long-list query above, but returns charge
     * DTOs instead.
     */
    List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long advertId,Long orientPkgId) throws TuiaCoreException;

    AdvertOrientationPackageDto selectById(Long orientPkgId);
    
    List<AdvertOrientationPackageDto> selectByIds(List<Long> orientPkgId);

    AdvertOrientationPackageDto selectDefaultByAdvertId(Long advertId) ;

    List<RspAdvertOrientationPackageBudgetPerDayDto> selectAdvertOrientationPackageBudget(Long advertId)throws TuiaCoreException;

    List<AdvertOrientationPackageDto> selectList(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException;

    /**
     * Keyed by advert id alone with no package id; the fee is passed as a Long.
     */
    int updateDefaultFee(Long advertId, Long fee) throws  TuiaCoreException;

    List<AdvertOrientationPackageDto> listAdvertOrientationPackageByAdvertIds(List<Long> adverIds);

    int batchUpdateOrientationPackage(List<AdvertOrientPackageDO> orientPackageDOS) throws  TuiaCoreException;

    List<AdvertOrientationPackageDto> selectByAdvertIdList(List<Long> advertIds);

    /**
     * Returns void, so callers cannot learn from the result whether any row changed.
     */
    void updateRegionByAdvertId(Long advertId, String region);

    void updateIsAppInstall(Long advertId, Integer isAppInstall, Long kid) throws TuiaCoreException;

    int batchUpdateOrientationPackageHitValue(List<GlobalFlowConfigHitLogDO> configHitLogDOS);

    List<AdvertOrientationPackageDto> selectOrientPackageTemp();

    List<Long> selectShowAdvertActType();

    int batchUpdateMaterialOriPackage(List<AdvertOrientationPackageDto> advertOrientationPackageDtos) throws TuiaCoreException;

    List<AdvertOrientationPackageDto> selectAllEnableSupportOrientPackage();

    /**
     * Deprecated, and takes Integer ids and fees where the rest of this interface uses Long, so
     * callers holding Long values must narrow them.
     */
    @Deprecated
    void updateAdjustByAfee(Integer advertId, Integer fee);

    void updatePackageTempXxoo();

    int updateOrientPackagePerBudget(AdvertOrientationPackageDto orientationPackageDto) throws TuiaCoreException;

    int selectTradePackageCount(String tradePackage);

    int mobileUpdateOrientPkgBudget(AdvertOrientationPackageDto dto);

    int updateOrientPkgLaunchStrategy(AdvertOrientationPackageDto dto);

    int updateOrientPkgPutTargetType(AdvertOrientationPackageDto dto);

    List<AdvertOrientationPackageDto> selectAutoHostPackage();

    /**
     * Returns a boxed Integer, unlike the int-returning updates, so callers that unbox it should
     * allow for null.
     */
    Integer updatePutTargetType(Long advertId, Integer putTargetType);

    List<AdvertOrientationPackageDto> selectAllSupportEndOrientPackage();

    int batchUpdateOrientationPackageRegions(List<AdvertOrientationPackageDto> advertOrientationList);

	List<AdvertOrientationPackageDto> selectValidOrientationByIds(List<Long> orientationId);


	/**
	 * Each of these six updates takes an advert id and one string; list-like values such as
	 * platforms or network types arrive already joined into that single string.
	 */
	int updatePlatformByAdvertId(Long advertId, String platformList);
	int updateNetworkByAdvertId(Long advertId, String networkTypeList);
	int updateOperatorsByAdvertId(Long advertId, String operatorsList);
	int updateBrandNameByAdvertId(Long advertId, String brandNameList);
	int updatePhoneLevelByAdvertId(Long advertId, String phoneLevelList);
	int updateBannedFlowTypeByAdvertId(Long advertId, String bannedFlowType);
	/**
	 * 可托管的广告包列表
	 * @return
	 */
	List<AdvertOrientTrusteeshipDO> selectTrusteeshipPkgList();


	List<AdvertOrientationPackageDto> getPotentionalOrientationPackageByAdvertIds(List<Long> adverIds);

	int batchUpdateTestStatus(List<AdvertOrientationPackageDto> packageDtos);

	/**
	 * Takes no arguments, so nothing it changes is scoped by an advert or package supplied by the
	 * caller.
	 */
	int updateDepthSubType();

	void newInsert(AdvertOrientationPackageDto dto);
}
