package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.others.GlobalFlowConfigHitLogDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Several methods here share the comment about changing the price, so tell them apart by their
 * names and parameters.
 */
public interface AdvertOrientationPackageDAO {
    /**
     * 修改定向包的价格
     *
     * @param advertOrientationPackageDto
     * @return
     * @throws TuiaCoreException
     */
    int updateOrientPackage(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException;

    /**
     * 修改定向包的价格
     *
     * @param advertOrientationPackageDto
     * @return
     * @throws TuiaCoreException
     */
    int updateAdvertOrientPackage(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException;

    /**
     * 修改定向包的状态
     *
     * @param advertOrientationPackageDto
     * @return
     * @throws TuiaCoreException
     */
    int commonUpdateAdOrientPkg(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException;

    /**
     * 新增定向包
     *
     * @param advertOrientationPackageDto
     * @return
     */
    int insertAdvertOrientPackage(AdvertOrientationPackageDto advertOrientationPackageDto);

    /**
     * 根据广告id获取定向包
     *
     * @param advertId
     * @return
     */
    List<AdvertOrientationPackageDto> selectByAdvertId(Long advertId);

    /**
     * The public modifier is implicit. selectByAdvertId, this method and selectAllByAdvertId all
     * take one advertId and return a list; only selectAllByAdvertId declares TuiaCoreException.
     */
    public List<AdvertOrientationPackageDto> selectListByAdvertId(Long advertId);


    /**
     * 根据广告ID获取定向包信息
     *
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertOrientationPackageDto> selectAllByAdvertId(Long advertId) throws TuiaCoreException;


    /**
     * 获取包价
     *
     * @param advertId
     * @param pkgId
     * @return
     * @throws TuiaCoreException
     */
    List<Long> getFeeByAdvertId(Long advertId, Long pkgId) throws TuiaCoreException;

    /**
     * 查询广告下所有的默认定向包
     *
     * @param advertIds
     * @return
     */
    List<AdvertOrientationPackageDto> selectDefaultByAdvertIds(List<Long> advertIds);

    /**
     * 获取定向包的扣费(包括cpa扣费)
     *
     * @param advertId
     * @param pkgId
     * @return
     */
    List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long advertId, Long pkgId) throws TuiaCoreException;

    /**
     * Single-result lookup by package id.
     */
    AdvertOrientationPackageDto selectById(Long id);

    List<AdvertOrientationPackageDto> selectByIds(List<Long> pkgIds);

    /**
     * Single-advert form of selectDefaultByAdvertIds; it returns one dto, so it expects at most
     * one default package per advert.
     */
    AdvertOrientationPackageDto selectDefaultByAdvertId(Long advertId);

    /**
     * 获取定向包的剩余额度
     *
     * @return
     */
    List<RspAdvertOrientationPackageBudgetPerDayDto> selectAdvertOrientationPackageBudget(Long advertId)
            throws TuiaCoreException;

    /**
     * 查询定向包
     *
     * @param advertOrientationPackageDto
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertOrientationPackageDto> selectList(AdvertOrientationPackageDto advertOrientationPackageDto)
            throws TuiaCoreException;

    /**
     * 修改定向包的价格
     *
     * @param advertId
     * @param fee
     * @return
     * @throws TuiaCoreException
     */
    int updateDefaultFee(Long advertId, Long fee) throws TuiaCoreException;

    /**
     * 根据广告ID列表查询定向包
     *
     * @param advertIds
     * @return
     */
    List<AdvertOrientationPackageDto> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds);

    /**
     * 批量更新定向包
     *
     * @param packages
     * @return
     * @throws TuiaCoreException
     */
    int batchUpdateOrientationPackage(List<AdvertOrientPackageDO> packages) throws TuiaCoreException;

    /**
     * @param advertId
     * @param packageType
     * @return
     */
    List<AdvertOrientationPackageDto> selectByAdvertIdAndPackageType(Long advertId, Integer packageType) throws TuiaCoreException;


    /**
     * List form of selectByAdvertIdAndPackageType, and it declares no checked exception.
     */
    List<AdvertOrientationPackageDto> selectByAdvertIdListAndPackageType(List<Long> advertIdList, Integer packageType);

    /**
     * 查询广告下未被删除 所有的定向包
     *
     * @param advertIdList
     * @return
     */

    List<AdvertOrientationPackageDto> selectByAdvertIdList(List<Long> advertIdList);


    /**
     * 查询广告下未被删除,在投 所有的定向包
     * @param advertId
     * @param packageType
     * @return
     */

    List<AdvertOrientationPackageDto> selectEnabledByAdvertIdAndPackageType(Long advertId, Integer packageType) throws TuiaCoreException;


    /**
     * 获取今日预算
     * @param advertId
     * @param packageType
     * @return
     */
    List<RspAdvertOrientationPackageBudgetPerDayDto> getAdOrientationPkgBudgetList(Long advertId, Integer packageType);

    /**
     * 删除定向包
     * @param orientPackage
     */
    void updateDeleteStatus(AdvertOrientPackageDO orientPackage);

    /**
     * Returns void, so callers cannot tell how many packages were changed.
     */
    void updateRegionByAdvertId(Long advertId, String region);

    /**
     * type and orientPkgId narrow the update beyond advertId.
     */
    void updateIsAppInstall(Long advertId, Integer type, Long orientPkgId)throws TuiaCoreException;

    /**
     * Takes hit-log records, so each element supplies its own package key and value.
     */
    int batchUpdateOrientationPackageHitValue(List<GlobalFlowConfigHitLogDO> globalFlowConfigHitLogDOS);

    List<AdvertOrientationPackageDto> selectOrientPackageTemp();

    /**
     * Returns Long ids, not package dtos.
     */
    List<Long> selectShowAdvertActType();

    /**
     * Batch form for updating fees; it takes dtos rather than AdvertOrientPackageDO, unlike
     * batchUpdateOrientationPackage.
     */
    int batchUpdateMaterialOriPackage(List<AdvertOrientationPackageDto> updateFeeList) throws TuiaCoreException;
}
