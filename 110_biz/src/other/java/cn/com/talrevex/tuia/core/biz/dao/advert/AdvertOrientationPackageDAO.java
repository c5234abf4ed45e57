/*
 * Declares the data-access operations for advert orientation packages. It inserts and updates them
 * from an AdvertOrientationPackageDto, the advert id or batch lists, and reads them by package id,
 * advert id or lists of ids. Results come back directly as DTOs, id or fee lists, or int counts.
 * Methods that declare TuiaCoreException make callers handle that checked exception; the rest
 * declare none.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.others.GlobalFlowConfigHitLogDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertOrientationPackageDAO {

    /**
     * The first four updates all take the full package DTO. Only the first two declare
     * TuiaCoreException, so a caller switching between them must adjust its exception handling.
     */
    int updateOrientPackage(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException;

    int updateAdvertOrientPackage(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException;

    int commonUpdateAdOrientPkg(AdvertOrientationPackageDto dto);

    int updateOrientByAdvertId(AdvertOrientationPackageDto advertOrientationPackageDto);


    int insertAdvertOrientPackage(AdvertOrientationPackageDto advertOrientationPackageDto);

    List<AdvertOrientationPackageDto> selectByAdvertId(Long advertId);

    List<AdvertOrientationPackageDto> selectListByAdvertId(Long advertId) ;

    List<AdvertOrientationPackageDto> selectAllByAdvertId(Long advertId) throws TuiaCoreException ;

    /**
     * Takes an advert id and a type and returns bare Long values. The method at 36 takes the same
     * pair but returns RspAdvertChargeDto rows, for callers that need more than one fee field per
     * row.
     */
    List<Long>  getFeeByAdvertId(Long advertId,Long type) throws TuiaCoreException ;

    /**
     * The batch form of selectDefaultByAdvertId at 43, which returns a single DTO for one advert.
     */
    List<AdvertOrientationPackageDto>  selectDefaultByAdvertIds(List<Long> advertIds) ;

    List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long advertId, Long type) throws TuiaCoreException ;

    AdvertOrientationPackageDto selectById(Long id);


    List<AdvertOrientationPackageDto> selectByIds(List<Long> ids);

    AdvertOrientationPackageDto selectDefaultByAdvertId(Long advertId);

    List<RspAdvertOrientationPackageBudgetPerDayDto> selectAdvertOrientationPackageBudget(Long advertId)
            throws TuiaCoreException;



    List<AdvertOrientationPackageDto> selectList(AdvertOrientationPackageDto orientationPackageDto)
            throws TuiaCoreException;

    /**
     * Keyed only by advert id and fee rate, with no package id, so the caller cannot name which
     * package it targets.
     */
    int updateDefaultFee(Long advertId, Long feeRate)
            throws TuiaCoreException;

    List<AdvertOrientationPackageDto>  listAdvertOrientationPackageByAdvertIds(List<Long> advertIds);


    /**
     * The batch updates each take a different element type. This one takes AdvertOrientPackageDO,
     * the one at 81 takes GlobalFlowConfigHitLogDO, and the ones at 90 and 120 take the package
     * DTO.
     */
    int batchUpdateOrientationPackage(List<AdvertOrientPackageDO> list) throws TuiaCoreException;

    List<AdvertOrientationPackageDto> selectByAdvertIdList(List<Long> advertIds);


    /**
     * 更新定向包地域信息
     * @param advertId
     * @param patsRegions
     */
    void updateRegionByAdvertId(Long advertId, String patsRegions);

    /**
     * 更新广告是否需要安装
     * @param advertId
     * @param isAppInstall
     * @param orientationType
     * @throws TuiaCoreException
     */
    void updateIsAppInstall(Long advertId, Integer isAppInstall,Long orientationType) throws TuiaCoreException;


    int batchUpdateOrientationPackageHitValue(List<GlobalFlowConfigHitLogDO> list);
    List<AdvertOrientationPackageDto>  selectOrientPackageTemp();

    /**
     * 选择展示广告类型的机会单一
     * @return
     */
    List<Long> selectShowAdvertActType();

    int batchUpdateMaterialOriPackage(List<AdvertOrientationPackageDto> list) throws TuiaCoreException;

    List<AdvertOrientationPackageDto> selectAllEnableSupportOrientPackage();

    /**
     * Deprecated, and unlike the other advert-id methods it takes the advert id as an Integer, so
     * callers holding a Long must narrow it.
     */
    @Deprecated
    void updateAdjustByAfee(Integer advertId, Integer adjust);



    void updatePackageTempXxoo();

    int updateOrientPackagePerBudget(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException;

    /**
     * The template ids arrive as one String rather than a list.
     */
    int selectTradePackageCount(String templateIds);

    int mobileUpdateOrientPkgBudget(AdvertOrientationPackageDto advertOrientationPackageDto);

    int updateOrientPkgLaunchStrategy(AdvertOrientationPackageDto advertOrientationPackageDto);

    int updateOrientPkgPutTargetType(AdvertOrientationPackageDto advertOrientationPackageDto);


    List<AdvertOrientationPackageDto> selectAutoHostPackage();


    /**
     * Returns a boxed Integer, while the other count-returning updates return a primitive int.
     */
    Integer updatePutTargetType(Long advertId, Integer autoUpgradeLevel);

    List<AdvertOrientationPackageDto> selectAllSupportEndOrientPackage();


    int batchUpdateOrientationPackageRegions(List<AdvertOrientationPackageDto> list);

    /**
     * These single-field setters all take an advert id and one String value for the field the
     * method name gives.
     */
    int updatePlatformByAdvertId(Long advertId, String platformOs);

    int updateNetworkByAdvertId(Long advertId, String network);

    int updateOperatorsByAdvertId(Long advertId, String operators);

    int updateBrandNameByAdvertId(Long advertId, String brandNames);

    int updatePhoneLevelByAdvertId(Long advertId, String phoneLevels);

    int updateBannedFlowTypeByAdvertId(Long advertId, String bannedFlowType);
}
