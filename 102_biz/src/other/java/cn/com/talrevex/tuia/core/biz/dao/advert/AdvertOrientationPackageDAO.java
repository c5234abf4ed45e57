/*
 * Declares persistence operations on advert orientation packages, grouped as lookups by advert, by
 * package id or in batches, updates of single fields such as fee, budget, region, platform or
 * launch strategy, and bulk updates fed by lists of package DOs, DTOs or hit logs. Most reads
 * return AdvertOrientationPackageDto lists, while writes return an int or Integer count or
 * nothing. Only some methods declare the checked TuiaCoreException, so callers must check each
 * signature.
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
     * updateOrientPackage, updateAdvertOrientPackage, commonUpdateAdOrientPkg and
     * updateOrientByAdvertId all take a whole AdvertOrientationPackageDto, and their signatures do
     * not show which of its fields each one writes.
     */
    public int updateOrientPackage(AdvertOrientationPackageDto dto)
            throws TuiaCoreException;

    public int updateAdvertOrientPackage(AdvertOrientationPackageDto dto)
            throws TuiaCoreException;

    public int commonUpdateAdOrientPkg(AdvertOrientationPackageDto dto);

    public int updateOrientByAdvertId(AdvertOrientationPackageDto dto);

    public int insertAdvertOrientPackage(AdvertOrientationPackageDto dto);

    /**
     * selectByAdvertId and selectListByAdvertId have identical parameter and return types, so
     * nothing in the signatures tells them apart.
     */
    public List<AdvertOrientationPackageDto> selectByAdvertId(Long advertId);

    public List<AdvertOrientationPackageDto> selectListByAdvertId(Long advertId);

    /**
     * 查询所有由基础包生成的定向包(包括基础包)，且flag!=2 advertId(该广告基础包的)
     * 
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    public List<AdvertOrientationPackageDto> selectAllByAdvertId(Long advertId)
            throws TuiaCoreException;

    /**
     * Returns bare fee values for one advert and package; getFeeAndCpaFeeByAdvertId takes the same
     * two ids but returns RspAdvertChargeDto rows.
     */
    public List<Long> getFeeByAdvertId(Long advertId, Long packageId)
            throws TuiaCoreException;

    /**
     * 批量查询投放包和基础包(parentId为-1)
     * 
     * @param advertIds
     * @return
     */
    List<AdvertOrientationPackageDto> selectDefaultByAdvertIds(List<Long> advertIds);

    List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long advertId, Long packageId)
            throws TuiaCoreException;

    AdvertOrientationPackageDto selectById(Long orientPackageId);
    
    /**
     * 批量查询定向包信息，包括被抽象的定向包
     * 
     * @param orientPackageIds
     * @return
     */
    List<AdvertOrientationPackageDto> selectByIds(List<Long> orientPackageIds);

    AdvertOrientationPackageDto selectDefaultByAdvertId(Long advertId);

    /**
     * 获取广告投放包列表，用于展示定向均价和测试均价
     * 
     * @param advertId
     * @return
     */
    List<RspAdvertOrientationPackageBudgetPerDayDto> selectAdvertOrientationPackageBudget(Long advertId)
            throws TuiaCoreException;

    /**
     * 查询广告投放包列表
     * 
     * @param record
     * @return
     */
    List<AdvertOrientationPackageDto> selectList(AdvertOrientationPackageDto record)
            throws TuiaCoreException;

    /**
     * The fee comes before the advert id here, the reverse of the advertId-first order used
     * elsewhere in this interface, and because both are Long a swapped call still compiles.
     */
    int updateDefaultFee(Long fee, Long advertId) throws TuiaCoreException;

    List<AdvertOrientationPackageDto> listAdvertOrientationPackageByAdvertIds(List<Long> advertIdList);

    /**
     * The three batch updates take different element types: AdvertOrientPackageDO here,
     * GlobalFlowConfigHitLogDO for hit values and DTOs for materials. Of these three, only this
     * one and the material variant declare TuiaCoreException.
     */
    int batchUpdateOrientationPackage(List<AdvertOrientPackageDO> orientPackageList)
            throws TuiaCoreException;
    
    List<AdvertOrientationPackageDto> selectByAdvertIdList(List<Long> advertId) ;
    
    void updateRegionByAdvertId(Long advertId, String region);

    /**
     * The Integer i sits between two Long ids, so argument order has to be kept exactly.
     */
    void updateIsAppInstall(Long advertId, Integer i, Long orientationId) throws TuiaCoreException;

    int batchUpdateOrientationPackageHitValue(List<GlobalFlowConfigHitLogDO> hitLogList) ;
    List<AdvertOrientationPackageDto> selectOrientPackageTemp();
    List<Long> selectShowAdvertActType();
    int batchUpdateMaterialOriPackage(List<AdvertOrientationPackageDto> items) throws TuiaCoreException;

    /**
     * 查询需要推送到netty的定向包
     *
     * @return
     */
    List<AdvertOrientationPackageDto> selectAllEnableSupportOrientPackage();

    @Deprecated
    void updateAdjustByAfee(Integer afee, Integer adjust);

    void updatePackageTempXxoo();

    /**
     * 更新预算
     * 
     * @param record
     * @return
     */
    int updateOrientPackagePerBudget(AdvertOrientationPackageDto record)
            throws TuiaCoreException;

    /**
     * The trade ids arrive as one String rather than a list, so several ids have to be packed into
     * it by the caller.
     */
    int selectTradePackageCount(String tradeIds);

    int mobileUpdateOrientPkgBudget(AdvertOrientationPackageDto orientPkg);

    int updateOrientPkgLaunchStrategy(AdvertOrientationPackageDto advertOrientationPackageDto);

    int updateOrientPkgPutTargetType(AdvertOrientationPackageDto advertOrientationPackageDto);

    List<AdvertOrientationPackageDto> selectAutoHostPackage();

    /**
     * Returns a boxed Integer, unlike the primitive int of most updates here, so unboxing the
     * result assumes it is never null.
     */
    Integer updatePutTargetType(Long advertId, Integer validCode);

    List<AdvertOrientationPackageDto> selectAllSupportEndOrientPackage();

    int batchUpdateOrientationPackageRegions(List<AdvertOrientationPackageDto> advertOrientPackageList);

    List<AdvertOrientationPackageDto> selectValidOrientationByIds(List<Long> createOrientPackageIds);
    
    
    /**
     * From here through updateBannedFlowTypeByAdvertId, each method takes an advert id and one
     * String value and returns an int.
     */
    int updatePlatformByAdvertId(Long advertId, String platform);

    int updateNetworkByAdvertId(Long advertId, String network);

    int updateOperatorsByAdvertId(Long advertId, String operators);

    int updateBrandNameByAdvertId(Long advertId, String brandName);

    int updatePhoneLevelByAdvertId(Long advertId, String phoneLevel);

    int updateBannedFlowTypeByAdvertId(Long advertId, String bannedFlowType);

    /**
     * 查询托管投放的广告
     * @return
     */
    List<AdvertOrientTrusteeshipDO> selectTrusteeshipPkgList();

    /**
     * 获取潜力包
     * @param advertIds
     * @return
     */
    List<AdvertOrientationPackageDto> getPotentionalOrientationPackageByAdvertIds(List<Long> advertIds);

    /**
     * 批量更新,testStatus
     * @param orientationPackageList
     * @return
     */
    int batchUpdateTestStatus(List<AdvertOrientationPackageDto> orientationPackageList);
}
