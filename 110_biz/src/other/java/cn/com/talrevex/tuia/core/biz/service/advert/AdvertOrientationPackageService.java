/*
 * Declares operations on an advert's orientation packages: updates to status, name, budget,
 * default fee, launch strategy and bid type, inserts, and lookups by package id, advert id or
 * lists of advert ids. Most update methods return a numeric result. batchUpdateOrientationPackage
 * returns a Boolean, and synchroAllRegion and synAdvertOrientations return nothing. Many methods
 * declare TuiaCoreException, so their callers must handle it or rethrow it.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

public interface AdvertOrientationPackageService {

    int updateEnableStatus(Integer enableStatus,Long id, Long operatorId) throws TuiaCoreException;

    int updateAdvertOrientPackage(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException;

    /**
     * 通用的定向包更新
     * @param advertOrientationPackageDto
     * @return
     */
    int commonUpdateAdOrientPkg(AdvertOrientationPackageDto advertOrientationPackageDto);

    /**
     * Unlike the update and select-by-advert methods, insertion declares no checked exception.
     */
    int insertAdvertOrientPackage(AdvertOrientationPackageDto advertOrientationPackageDto);

    /**
     * This and the next two lookups share one parameter list and return type, so the compiler will
     * not catch a call to the wrong one.
     */
    List<AdvertOrientationPackageDto> selectByAdvertId(Long advertId) throws TuiaCoreException;

    List<AdvertOrientationPackageDto> selectListByAdvertId(Long advertId) throws TuiaCoreException;

    List<AdvertOrientationPackageDto> selectAllByAdvertId(Long advertId) throws TuiaCoreException;

    /**
     * Returns a list of Long values for one advert and orientType. The batch form
     * getFeeByAdvertIds takes no orientType and maps each Long key to a single Long.
     */
    List<Long> getFeeByAdvertId(Long advertId, Long orientType) throws TuiaCoreException;
    
    Map<Long,Long> getFeeByAdvertIds(List<Long> advertIds) throws TuiaCoreException;

    /**
     * 查询广告的计费方式
     * @param advertIds
     * @return
     * @throws TuiaCoreException
     */
    Map<Long,Integer> getChargeTypeByAdvertIds(List<Long> advertIds) throws TuiaCoreException;

    /**
     * orientType is a Long here but an Integer in isOverBottomPrice, so a value passed between the
     * two needs converting.
     */
    List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long advertId, Long orientType) throws TuiaCoreException;

    AdvertOrientationPackageDto selectById(Long id);

    List<AdvertOrientationPackageDto> selectByIds(List<Long> advertOrientationPackageIds);

    /**
     * This single-advert lookup and the batch form below declare no checked exception.
     */
    AdvertOrientationPackageDto selectDefaultByAdvertId(Long advertId);

    List<AdvertOrientationPackageDto> selectDefaultByAdvertIds(List<Long> advertIds);

    /**
     * 根据orientation id更新定向包的名称
     * @param name
     * @param id
     * @return
     * @throws TuiaCoreException
     */
    Integer updateAdvertOrientPackageName(String name, Long id) throws TuiaCoreException;

    /**
     * 根据orientation id更新定向包的预算
     * @param id
     * @param dayBudget
     * @return
     * @throws TuiaCoreException
     */
    Integer updateAdvertOrientPackageBudget(Long id, Long dayBudget) throws TuiaCoreException;

    List<RspAdvertOrientationPackageBudgetPerDayDto> getAdvertOrientationPackageBudget(Long advertId) throws TuiaCoreException;

    List<AdvertOrientationPackageDto> selectList(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException;

    /**
     * 根据advertId 将default_fee更新
     * @param advertId
     * @param defaultFee
     * @return
     * @throws TuiaCoreException
     */
    int updateDefaultFee(Long advertId, Long defaultFee) throws TuiaCoreException;

    /**
     * This method and listAdvertOrientationPackageByAdvertIds take the same list type and return
     * the same DTO list type. Only the second declares TuiaCoreException.
     */
    List<AdvertOrientationPackageDto> queryOrientationPkgByAdvertIds(List<Long> advertIds);

    List<AdvertOrientationPackageDto> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds) throws TuiaCoreException;

    Boolean batchUpdateOrientationPackage(List<AdvertOrientationPackageDto> advertOrientationPackageDtoList) throws TuiaCoreException;

    /**
     * 检测定向包单价是否低于最低单价
     * @param advertid
     * @param fee
     * @param orientType
     * @return
     */
    boolean isOverBottomPrice(Long advertid, Long fee, Integer orientType);

    /**
     * Takes a package id and a region string and returns nothing. It declares no checked
     * exception, so a failure can surface only as an unchecked one.
     */
    void synchroAllRegion(Long orientPkgId, String animalCity);

     /**
     * 现有定向包修改当前预算
     */
     int mobileUpdateOrientPkgBudget(AdvertOrientationPackageDto advertOrientationPackageDto);

     /**
     * 修改定向包的投放策略
     */
     int updateOrientPkgLaunchStrategy(AdvertOrientationPackageDto advertOrientationPackageDto);

     /**
      * 更新定向包的出价类型
      */
     int updateOrientPkgPutTargetType(AdvertOrientationPackageDto advertOrientationPackageDto);

    /**
     * 同步更新定向数据
     * @param advertOrientationPackageDto
     */
    void synAdvertOrientations(AdvertOrientationPackageDto advertOrientationPackageDto);

}
