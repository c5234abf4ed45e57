/*
 * Declares the contract for advert packages, carried as AdvertPackageDto lists. It covers a full
 * read, lookups by advert ids and by an Integer use type, and batch insert and update calls that
 * each return an int. It holds no state and fixes no call order, so all behaviour comes from the
 * implementation.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPackageDto;

import java.util.List;

/**
 * @des 广告包基本操作
 */
public interface AdvertPackageService {

    /**
     * 获取所有广告包
     * @return
     */
    List<AdvertPackageDto> selectAllAdvertPackage();

    /**
     * 批量插入广告包
     * @param advertPackageDtoList
     * @return
     */
    int insertBatchAdvertPackage(List<AdvertPackageDto> advertPackageDtoList);

    /**
     * 根据广告id查找广告包
     * @param advertIdList
     * @return
     */
    List<AdvertPackageDto> selectAdvertPackageByAdvertIds(List<Long> advertIdList);

    /**
     * 批量更新广告包
     * @param advertPackageDtoList
     * @return
     */
    int updateBatchAdvertPackage(List<AdvertPackageDto> advertPackageDtoList);

    /**
     * Filters by the Integer use type alone; selectByAdvertIdsAndType applies the same type
     * together with a list of advert ids.
     */
    List<AdvertPackageDto> selectAdvertPackageByType(Integer useType);

    List<AdvertPackageDto> selectByAdvertIdsAndType(List<Long> advertIds, Integer useType);

    /**
     * Takes a use type beside the update list, which updateBatchAdvertPackage does not; both
     * return an int.
     */
    int updateBatch(List<AdvertPackageDto> updateList, Integer useType);
}
