/*
 * Declares persistence operations on advert orientation packages. These are lookups by package id
 * or advert id, singly or in lists; condition queries through a DTO; inserts; bulk updates from
 * lists of DOs or DTOs; and updates that set one text attribute per advert id. Only some methods
 * declare the checked TuiaCoreException, so callers must catch it on those alone. Most writes
 * return an int, while some return void or a boxed Integer.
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
     * Four update variants take the same DTO type. Only this one and updateAdvertOrientPackage
     * declare TuiaCoreException.
     */
    int updateOrientPackage(AdvertOrientationPackageDto adOrientPkg) throws TuiaCoreException;

    int updateAdvertOrientPackage(AdvertOrientationPackageDto orientPack) throws TuiaCoreException;

    int commonUpdateAdOrientPkg(AdvertOrientationPackageDto orientPack);

    int updateOrientByAdvertId(AdvertOrientationPackageDto orientPack);

    int insertAdvertOrientPackage(AdvertOrientationPackageDto pkg);

    /**
     * Three lookups take one advert id and return lists. Only selectAllByAdvertId declares
     * TuiaCoreException.
     */
    List<AdvertOrientationPackageDto> selectByAdvertId(Long advertId);

    List<AdvertOrientationPackageDto> selectListByAdvertId(Long advertId);

    List<AdvertOrientationPackageDto> selectAllByAdvertId(Long advertId) throws TuiaCoreException;

    /**
     * Returns a list of Long values for one orient id and advert id pair, so more than one value
     * can come back.
     */
    List<Long> getFeeByAdvertId(Long orientId, Long advertId)  throws TuiaCoreException;

    List<AdvertOrientationPackageDto> selectDefaultByAdvertIds(List<Long> advertIds);

    /**
     *
     * @param orientId  广告组合
     * @param advertId  广告id
     * @return
     * @throws TuiaCoreException
     */
    List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long orientId, Long advertId)  throws TuiaCoreException;

    /**
     * Single-row lookup by package id. selectByIds is the list form for many ids.
     */
    AdvertOrientationPackageDto selectById(Long id);

    List<AdvertOrientationPackageDto> selectByIds(List<Long> ids);

    AdvertOrientationPackageDto selectDefaultByAdvertId(Long advertId);

    List<RspAdvertOrientationPackageBudgetPerDayDto> selectAdvertOrientationPackageBudget(Long advertId)
            throws TuiaCoreException;

    /**
     * The DTO is the query condition here, not data to write.
     */
    List<AdvertOrientationPackageDto> selectList(AdvertOrientationPackageDto condition) throws TuiaCoreException;

    /**
     * Keyed by orient id, not advert id. It sets the fee value passed in.
     */
    int updateDefaultFee(Long orientId, Long fee) throws TuiaCoreException;

    /**
     * 获取多个广告的最大命中值（包括默认包）
     * @param advertIds
     * @return
     */
    List<AdvertOrientationPackageDto> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds);

    int batchUpdateOrientationPackage(List<AdvertOrientPackageDO> list) throws TuiaCoreException;

    List<AdvertOrientationPackageDto> selectByAdvertIdList(List<Long> advertIds);

    void updateRegionByAdvertId(Long advertId, String region);

    void updateIsAppInstall(Long advertId, Integer isNeedInstall, Long defaultOrientPkgId) throws TuiaCoreException;

    /**
     * Writes hit values taken from GlobalFlowConfigHitLogDO rows, not from package DTOs.
     */
    int batchUpdateOrientationPackageHitValue(List<GlobalFlowConfigHitLogDO> list);

    List<AdvertOrientationPackageDto> selectOrientPackageTemp();

    List<Long> selectShowAdvertActType();

    int batchUpdateMaterialOriPackage(List<AdvertOrientationPackageDto> list) throws TuiaCoreException;

    List<AdvertOrientationPackageDto> selectAllEnableSupportOrientPackage();

    @Deprecated
    void updateAdjustByAfee(Integer id, Integer adjust);

    /**
     * Takes no argument and returns nothing, so the caller passes no filter.
     */
    void updatePackageTempXxoo();

    int updateOrientPackagePerBudget(AdvertOrientationPackageDto adOrientPkg) throws TuiaCoreException;

    int selectTradePackageCount(String trades);

    int mobileUpdateOrientPkgBudget(AdvertOrientationPackageDto orientPkg);

    int updateOrientPkgLaunchStrategy(AdvertOrientationPackageDto orientPkg);

    int updateOrientPkgPutTargetType(AdvertOrientationPackageDto packageDto);

    List<AdvertOrientationPackageDto> selectAutoHostPackage();

    /**
     * Returns a boxed Integer, unlike the int results of the other updates.
     */
    Integer updatePutTargetType(Long id, Integer putTargetType);

    List<AdvertOrientationPackageDto> selectAllSupportEndOrientPackage();

    int batchUpdateOrientationPackageRegions(List<AdvertOrientationPackageDto> list);

    List<AdvertOrientationPackageDto> selectValidOrientationByIds(List<Long> orientationIds);

    /**
     * This method and the next five each take an advert id and one String value, not a package id.
     */
    int updatePlatformByAdvertId(Long advertId, String platformVersion);

    int updateNetworkByAdvertId(Long advertId, String network);

    int updateOperatorsByAdvertId(Long advertId, String operators);

    int updateBrandNameByAdvertId(Long advertId, String brandName);

    int updatePhoneLevelByAdvertId(Long advertId, String phoneLevel);

    int updateBannedFlowTypeByAdvertId(Long advertId, String bannedFlowType);

    List<AdvertOrientTrusteeshipDO> selectTrusteeshipPkgList();

    List<AdvertOrientationPackageDto> getPotentionalOrientationPackageByAdvertIds(List<Long> advertIds);


    int batchUpdateTestStatus(List<AdvertOrientationPackageDto> list);

    /**
     * Takes no arguments, so the caller supplies no filter.
     */
    int updateDepthSubType();

    /**
     * This insert returns void, unlike insertAdvertOrientPackage, which returns an int.
     */
    void newInsert(AdvertOrientationPackageDto pkg);

    List<Long> selectAutoBiddingOrientIdsByAdvertId(Long advertId);

    /**
     * Despite its name, it returns package DOs, filtered by the given type value along with the
     * advert id list.
     */
    List<AdvertOrientPackageDO> findOrientIdsByAdvertIds(List<Long> advertIdList,Integer type);

    List<Long> getCfgIdsForAdvertUrl(List<Long> advertIdList);

    /**
     * 广告的有效定向包（启用且未删除）
     */
    List<AdvertOrientationPackageDto> getEffectAdvertOrientPackageByAdvertIds(List<Long> advertIds);

    /**
     * 某一广告来源的广告的有效定向包（启用且未删除）
     */
    List<AdvertOrientationPackageDto> getEffectAdvertOrientPackageBySource(Integer source);
}
