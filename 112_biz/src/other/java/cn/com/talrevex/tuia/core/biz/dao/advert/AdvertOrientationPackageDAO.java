/*
 * Declares data access for orientation packages tied to adverts, mostly passing
 * AdvertOrientationPackageDto in and out. Lookups are keyed by one advert id, a list of advert
 * ids, or package ids. Writes include single updates and inserts, batch updates over lists, and
 * hit-value updates from GlobalFlowConfigHitLogDO records. Some methods declare TuiaCoreException
 * and others do not.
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
     * updateOrientPackage, updateAdvertOrientPackage, commonUpdateAdOrientPkg and
     * updateOrientPackagePerBudget all take the same DTO; only commonUpdateAdOrientPkg omits the
     * checked exception.
     */
    int updateOrientPackage(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException;

    int updateAdvertOrientPackage(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException;

    int commonUpdateAdOrientPkg(AdvertOrientationPackageDto advertOrientationPackageDto);

    int insertAdvertOrientPackage(AdvertOrientationPackageDto advertOrientationPackageDto);

    /**
     * selectByAdvertId, selectListByAdvertId and selectAllByAdvertId share one signature apart
     * from the exception on the last; selectDefaultByAdvertId returns a single DTO instead.
     */
    List<AdvertOrientationPackageDto> selectByAdvertId(Long advertId);

    List<AdvertOrientationPackageDto> selectListByAdvertId(Long advertId);

    List<AdvertOrientationPackageDto> selectAllByAdvertId(Long advertId) throws TuiaCoreException;

    /**
     * Returns Long values for an advert plus one orientation tag id; getFeeAndCpaFeeByAdvertId
     * takes the same pair and returns RspAdvertChargeDto rows.
     */
    List<Long> getFeeByAdvertId(Long advertId, Long advertOriTagId) throws TuiaCoreException;

    List<AdvertOrientationPackageDto> selectDefaultByAdvertIds(List<Long> advertIds);

    List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long advertId, Long advertOriTagId) throws TuiaCoreException;

    AdvertOrientationPackageDto selectById(Long id);

    List<AdvertOrientationPackageDto> selectByIds(List<Long> ids);

    AdvertOrientationPackageDto selectDefaultByAdvertId(Long advertId);

    List<RspAdvertOrientationPackageBudgetPerDayDto> selectAdvertOrientationPackageBudget(Long advertId) throws TuiaCoreException;

    List<AdvertOrientationPackageDto> selectList(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException;

    int updateDefaultFee(Long advertId, Long orientId) throws TuiaCoreException;

    List<AdvertOrientationPackageDto> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds);

    int batchUpdateOrientationPackage(List<AdvertOrientPackageDO> orientPackageDOS) throws TuiaCoreException;

    List<AdvertOrientationPackageDto> selectByAdvertIdList(List<Long> advertIdList);


    /**
     * Declared void, like updateIsAppInstall and updateAdjustByAfee, so these writes give the
     * caller no result.
     */
    void updateRegionByAdvertId(Long advertId, String region);

    /**
     * 更新广告排期信息
     * @param advertId
     * @param isAppInstall
     * @param baseId
     */
    void updateIsAppInstall(Long advertId,Integer isAppInstall, Long baseId) throws TuiaCoreException;

    /**
     *  全局配置命中数量更新
     * @param logList
     * @return
     */
    int batchUpdateOrientationPackageHitValue(List<GlobalFlowConfigHitLogDO> logList);

    List<AdvertOrientationPackageDto> selectOrientPackageTemp();

    /**
     * 上线5121频次为X的广告
     * @return
     */
    List<Long> selectShowAdvertActType();


    /**
     * Takes a list of DTOs, whereas batchUpdateOrientationPackage takes domain
     * AdvertOrientPackageDO objects.
     */
    int batchUpdateMaterialOriPackage(List<AdvertOrientationPackageDto> orientationPackageDtoList) throws TuiaCoreException;

    List<AdvertOrientationPackageDto> selectAllEnableSupportOrientPackage();

    /**
     * todo 有可能一个广告 增加多个定向包 会导致问题
     * 根据广告id 获取推广首条数据中的adjLimit参数修改
     * @param advertId
     * @param limit
     */
    @Deprecated
    void updateAdjustByAfee(Integer advertId, Integer limit);

    int updateOrientPackagePerBudget(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException;
}
