/*
 * Declares a remote client that reads all advert packages or those for given advert ids, and
 * inserts or updates them in batches.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPackageDto;

import java.util.List;

/**
 * 广告包相关
 *
 */
@AdvancedFeignClient
public interface RemoteAdvertPackageService {

    List<AdvertPackageDto> selectAllAdvertPackage();

    /**
     * Both batch writes return an int, unlike the list-returning reads.
     */
    int insertBatchAdvertPackage(List<AdvertPackageDto> advertPackageDtos);

    List<AdvertPackageDto> selectAdvertPackageByAdvertIds(List<Long> activeAdvertIdList);

    int updateBatchAdvertPackage(List<AdvertPackageDto> advertPackageDtos);
}
