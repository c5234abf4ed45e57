package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Reads return AdvertOrientationPackageDto, but batch update and delete take
 * AdvertOrientPackageDO, so callers convert between the two types before writing.
 */
public interface AdvertOrientationPackageDAO {

    /**
     * 更新广告包
     * @param pkg
     * @return
     * @throws TuiaCoreException
     */
    int updateOrientPackage(AdvertOrientationPackageDto pkg) throws TuiaCoreException;
    
    /**
     * 更新广告定向包
     * @param orientPackage
     * @return int
     * @throws TuiaCoreException
     */
    int updateAdvertOrientPackage(AdvertOrientationPackageDto orientPackage) throws TuiaCoreException;
    
    /**
     * 根据条件更新
     * @param orientPackage
     * @return int
     * @throws TuiaCoreException
     */
    int commonUpdateAdOrientPkg(AdvertOrientationPackageDto orientPackage) throws TuiaCoreException;
    
    /**
     * 添加一个新的定向包
     * 
     * @param orientPackage AdvertOrientationPackageDto
     * @return int
     */
    int insertAdvertOrientPackage(AdvertOrientationPackageDto orientPackage);
    
    /**
     * 根据广告ID获取定向包信息集合
     * @param id Long
     * @return List<AdvertOrientationPackageDto>
     */
    List<AdvertOrientationPackageDto> selectByAdvertId(Long id);
    
    /**
     * 根据广告id获取定向包列表
     * @param id
     * @return
     * @throws TuiaCoreException List<AdvertOrientationPackageDto>
     */
    List<AdvertOrientationPackageDto> selectListByAdvertId(Long id)throws TuiaCoreException;

    /**
     * Three lookups here take one advert id. Only this one and selectListByAdvertId declare
     * TuiaCoreException.
     */
    List<AdvertOrientationPackageDto> selectAllByAdvertId(Long advertId) throws TuiaCoreException;
    
    /**
     * 获取该广告所有计费方式
     * @param advertId
     * @param JFRule
     * @return List<Long>
     * @throws TuiaCoreException
     */
    List<Long> getFeeByAdvertId(Long advertId,Long JFRule)throws TuiaCoreException;
    
    /**
     * 根据广告id 查相对应的定向包
     * @param advertIds 广告id
     * @return 定向包
     */
    List<AdvertOrientationPackageDto> selectDefaultByAdvertIds(List<Long> advertIds);
    
    /**
     * 获取广告的计费方式
     * @param quartzId Long
     * @param JFRule Long
     * @return
     * @throws TuiaCoreException List<RspAdvertChargeDto>
     */
    List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long quartzId,Long JFRule)throws TuiaCoreException;

    /**
     * 根据定向包id，查定向包
     * @param id
     * @return
     * @throws TuiaCoreException AdvertOrientationPackageDto
     */
    AdvertOrientationPackageDto selectById(Long id)throws TuiaCoreException;
    
    /**
     * 根据定向包ids，查定向包
     * @param ids List<Long>
     * @return List<AdvertOrientationPackageDto>
     */
    List<AdvertOrientationPackageDto> selectByIds(List<Long> ids);

    /**
     * Returns one object, not a list like selectDefaultByAdvertIds, so callers must handle an
     * advert that has no default package.
     */
    AdvertOrientationPackageDto selectDefaultByAdvertId(Long advertId);

    /**
     * 查询广告预算情况
     * @param advertId
     * @return
     */
    List<RspAdvertOrientationPackageBudgetPerDayDto> selectAdvertOrientationPackageBudget(Long advertId) throws TuiaCoreException;

    /**
     * 查询定向包数量
     * @param advert
     * @return
     * @throws TuiaCoreException List<AdvertOrientationPackageDto>
     */
    List<AdvertOrientationPackageDto> selectList(AdvertOrientationPackageDto advert)throws TuiaCoreException;

    /**
     * 更新广告位默认出价
     *
     * @return 是否成功
     */
    int updateDefaultFee(Long advertId, Long newFee)throws TuiaCoreException;

    /**
     * Results for many adverts come back in one flat list, so callers group them by advert id
     * themselves.
     */
    List<AdvertOrientationPackageDto> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds);

    /**
     * One int covers the whole batch, so the outcome for each package cannot be read from it.
     */
    int batchUpdateOrientationPackage(List<AdvertOrientPackageDO> advertOrientPackages)throws TuiaCoreException;
    
    /**
     * Declares TuiaCoreException, while the list-of-ids variant selectByAdvertIdListAndPackageType
     * does not.
     */
    List<AdvertOrientationPackageDto> selectByAdvertIdAndPackageType(Long advertId, Integer packageType)throws TuiaCoreException;
    
    /**
     * 获取广告下所有指定类型的定向包
     * @param advertIds
     * @param packageType
     * @return
     */
    List<AdvertOrientationPackageDto> selectByAdvertIdListAndPackageType(List<Long> advertIds, Integer packageType);

    /***
     * 查询投广告下全部定向包(根据多个广告Id)
     * @param ids
     * @return
     */
    List<AdvertOrientationPackageDto> selectByAdvertIdList(List<Long> ids);

    List<AdvertOrientationPackageDto> selectEnabledByAdvertIdAndPackageType(Long advertId, Integer packageType) throws TuiaCoreException;

    /**
     * Returns the same budget DTO type as selectAdvertOrientationPackageBudget but also filters by
     * package type, and it declares no checked exception.
     */
    List<RspAdvertOrientationPackageBudgetPerDayDto> getAdOrientationPkgBudgetList(Long advertId, Integer packageType);

    /**
     * Returns void, so callers cannot check how many rows changed.
     */
    void updateDeleteStatus(AdvertOrientPackageDO advertOrientPackageDO);
}
