/*
 * Declares the operations on the orientation packages that belong to an advert. These cover
 * inserting and updating packages, switching their enable status, looking them up by advert id,
 * package id, package type or a filter DTO, and reading fees, charge types, budgets and
 * bottom-price checks. Packages go in and come out as AdvertOrientationPackageDto. Fee and budget
 * reads return Long lists, maps keyed by Long, or the RspAdvertChargeDto and
 * RspAdvertOrientationPackageBudgetPerDayDto response types. Most methods declare the checked
 * TuiaCoreException, but insertAdvertOrientPackage, selectDefaultByAdvertId,
 * getAdOrientationPkgBudgetList, deleteSmartOrientationPackage and isOverBottomPrice do not.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

public interface AdvertOrientationPackageService {

    int updateEnableStatus(Integer source, Long id) throws TuiaCoreException;

    int updateAdvertOrientPackage(AdvertOrientationPackageDto dto) throws TuiaCoreException;

    int commonUpdateAdOrientPkg(AdvertOrientationPackageDto dto) throws TuiaCoreException;

    int insertAdvertOrientPackage(AdvertOrientationPackageDto dto);

    List<AdvertOrientationPackageDto> selectByAdvertId(Long advertId) throws TuiaCoreException;

    List<AdvertOrientationPackageDto> selectListByAdvertId(Long advertId) throws TuiaCoreException;

    List<AdvertOrientationPackageDto> selectAllByAdvertId(Long advertId) throws TuiaCoreException;

    List<AdvertOrientationPackageDto> selectEnabledByAdvertIdAndPackageType(Long advertId, Integer packageType) throws TuiaCoreException;

    /**
     * Takes both an advert id and a package id yet returns a List<Long>, so callers must handle
     * zero, one or several fee values rather than one number.
     */
    List<Long> getFeeByAdvertId(Long advertId, Long packageId) throws TuiaCoreException;

    /**
     * Batch form over many advert ids, returning one Map<Long, Long> for the whole list; Map.get
     * yields null for a key not present, so callers must guard before unboxing.
     */
    Map<Long, Long> getFeeByAdvertIds(List<Long> advertIds) throws TuiaCoreException;

    Map<Long, Integer> getChargeTypeByAdvertIds(List<Long> advertIds) throws TuiaCoreException;

    /**
     * Same arguments as getFeeByAdvertId, but each element is an RspAdvertChargeDto instead of a
     * bare Long fee.
     */
    List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long advertId, Long packageId) throws TuiaCoreException;

    AdvertOrientationPackageDto selectById(Long packageId) throws TuiaCoreException;

    List<AdvertOrientationPackageDto> selectByIds(List<Long> packageIds) throws TuiaCoreException;

    /**
     * Returns a single DTO, not a list, and declares no checked exception, unlike the list lookups
     * by advert id above.
     */
    AdvertOrientationPackageDto selectDefaultByAdvertId(Long advertId);

    Integer updateAdvertOrientPackageName(String name, Long id) throws TuiaCoreException;

    Integer updateAdvertOrientPackageBudget(Long id, Long budget) throws TuiaCoreException;

    List<RspAdvertOrientationPackageBudgetPerDayDto> getAdvertOrientationPackageBudget(Long advertId) throws TuiaCoreException;

    List<AdvertOrientationPackageDto> selectList(AdvertOrientationPackageDto req) throws TuiaCoreException;

    int updateDefaultFee(Long advertId, Long fee) throws TuiaCoreException;

    List<AdvertOrientationPackageDto> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds) throws TuiaCoreException;

    /**
     * Returns a boxed Boolean, unlike the int results of the single-package updates, so callers
     * that unbox it must allow for null.
     */
    Boolean batchUpdateOrientationPackage(List<AdvertOrientationPackageDto> packageList) throws TuiaCoreException;

    List<AdvertOrientationPackageDto> selectByAdvertIdAndPackageType(Long advertId, Integer packageType) throws TuiaCoreException;


    /**
     * 获取定向包预算消耗
     */
    List<RspAdvertOrientationPackageBudgetPerDayDto> getAdOrientationPkgBudgetList(Long orientationPkgId, Integer source);

    void deleteSmartOrientationPackage(Long advertId);

    /**
     * Returns a primitive boolean from the advert id, package id and charge type together, and
     * declares no checked exception.
     */
    boolean isOverBottomPrice(Long advertId, Long orientPackageId, Integer chargeType);
}
