/*
 * Provides the MyBatis mapper for advert orientation packages. An advert may have several, and the
 * default-package queries pick one of them out. According to the Javadoc, packageType is 1 for
 * single tag, 2 for multi tag and 3 for general. The mapper covers updates of bid, budget and
 * status, inserts, reads by advert, id, type or enabled state, fee lookups, and batch updates of
 * budgets and hit values.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.others.GlobalFlowConfigHitLogDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import org.apache.ibatis.annotations.Param;

import java.util.List;

public interface AdvertOrientationPackageDAO {

    /**
     * Takes the whole DTO. The int is the affected-row count, so 0 means no row matched its key.
     */
    int updateOrientPackage(AdvertOrientationPackageDto advertOrientPackage) throws TuiaCoreException;

    /**
     * 更新广告带包出价
     *
     * @param advertOrientPackage
     * @return
     * @throws TuiaCoreException
     */
    int updateAdvertOrientPackage(AdvertOrientationPackageDto advertOrientPackage) throws TuiaCoreException;

    /**
     * 更新广告带包预算，状态等信息
     *
     * @param advertOrientPackage
     * @return
     * @throws TuiaCoreException
     */
    int commonUpdateAdOrientPkg(AdvertOrientationPackageDto advertOrientPackage) throws TuiaCoreException;

    /**
     * 插入广告带包信息
     *
     * @param advertOrientPackage
     * @return
     */
    int insertAdvertOrientPackage(AdvertOrientationPackageDto advertOrientPackage);

    /**
     * This method, selectListByAdvertId and selectAllByAdvertId share the same argument but are
     * separate statements, so a caller cannot assume they return the same rows.
     */
    List<AdvertOrientationPackageDto> selectByAdvertId(Long advertId);

    List<AdvertOrientationPackageDto> selectListByAdvertId(Long advertId);

    List<AdvertOrientationPackageDto> selectAllByAdvertId(Long advertId) throws TuiaCoreException;

    /**
     * Returns only fee values as Longs for one advert, filtered by a type code.
     */
    List<Long> getFeeByAdvertId(@Param("advertId") Long advertId, @Param("typeCode") Long typeCode) throws TuiaCoreException;

    /**
     * Fetches default packages for many adverts in one call. The list is unannotated and bound
     * under the default collection name.
     */
    List<AdvertOrientationPackageDto> selectDefaultByAdvertIds(List<Long> advertIds);

    /**
     * Like getFeeByAdvertId, but each result row carries both the fee and the CPA fee.
     */
    List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(@Param("advertId") Long advertId, @Param("typeCode") Long typeCode) throws TuiaCoreException;

    /**
     * Returns a single row, so the result is null when the id has no package.
     */
    AdvertOrientationPackageDto selectById(Long id);

    /**
     * The id list is unannotated and bound under MyBatis's default collection names.
     */
    List<AdvertOrientationPackageDto> selectByIds(List<Long> ids);

    /**
     * 查询默认带包，cpactr 在10及以上为单标签带包
     *
     * @param advertId
     * @return
     */
    AdvertOrientationPackageDto selectDefaultByAdvertId(Long advertId);

    /**
     * 获取广告带包预算(每日和实际预算)
     *
     * @param advertId
     * @return
     */
    List<RspAdvertOrientationPackageBudgetPerDayDto> selectAdvertOrientationPackageBudget(@Param("advertId") Long advertId) throws TuiaCoreException;


    /**
     * @param Dto
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertOrientationPackageDto> selectList(AdvertOrientationPackageDto Dto) throws TuiaCoreException;

    /**
     * 更新累加费用
     *
     * @param Id
     * @param addFee
     * @return
     */
    int updateDefaultFee(@Param("advertId") Long Id, @Param("defaultFee") Long addFee) throws TuiaCoreException;

    /**
     * 获取广告对应的广告带包
     * @param advertIdList
     * @return
     */
    List<AdvertOrientationPackageDto> listAdvertOrientationPackageByAdvertIds(@Param("advertIds") List<Long> advertIdList);

    /**
     * 批量更新广告带包预算
     * @param orientPackageDOs
     * @return
     */
    int batchUpdateOrientationPackage(@Param("entities") List<AdvertOrientPackageDO> orientPackageDOs) throws TuiaCoreException;

    /**
     * 获取广告带包信息
     * @param advertId
     * @param packageType 1.单标签 2.多标签 3.通投
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertOrientationPackageDto> selectByAdvertIdAndPackageType(@Param("advertId") Long advertId, @Param("packageType") Integer packageType) throws TuiaCoreException;


    /**
     * 获取广告带包信息
     * @param advertIds
     * @param packageType
     * @return
     */
    List<AdvertOrientationPackageDto> selectByAdvertIdListAndPackageType(@Param("advertIds") List<Long> advertIds,
                                                                         @Param("packageType") Integer packageType);


    /**
     * 查询广告包Id
     *
     * @param advertIds
     * @return
     */
    List<AdvertOrientationPackageDto> selectByAdvertIdList(@Param("advertIds") List<Long> advertIds);

    /**
     * 获取可使用中的广告带包信息
     * @param advertId
     * @param packageType
     * @return
     */
    List<AdvertOrientationPackageDto> selectEnabledByAdvertIdAndPackageType(@Param("advertId") Long advertId, @Param("packageType") Integer packageType) throws TuiaCoreException;

    /**
     * Returns the same DTO type as selectAdvertOrientationPackageBudget, but additionally filtered
     * by type and without a checked exception.
     */
    List<RspAdvertOrientationPackageBudgetPerDayDto> getAdOrientationPkgBudgetList(@Param("advertId") Long advertId, @Param("type") Integer type);

    /**
     * Returns void, so the caller cannot learn from it whether any row changed.
     */
    void updateDeleteStatus(AdvertOrientPackageDO orientationPackageDO);

    /**
     * Writes the same region string for the given advert id, bound as advertId.
     */
    void updateRegionByAdvertId(@Param("advertId") Long advertId, @Param("region") String region);

    /**
     * @param advertId
     * @return void
     **/
    void updateIsAppInstall(@Param("advertId")Long advertId, @Param("isAppInstall")Integer isAppInstall, @Param("advertPackageId") Long advertPackageId) throws TuiaCoreException;

    /**
     * Updates package hit values in one batch from global flow config hit log rows, bound as list.
     */
    int batchUpdateOrientationPackageHitValue(@Param("list") List<GlobalFlowConfigHitLogDO> list);

    /**
     * Takes no arguments and returns packages for whatever selection its statement defines.
     */
    List<AdvertOrientationPackageDto> selectOrientPackageTemp();
}
