/*
 * Declares two remote reads for trusteeship packages: listing all of them, and finding the package
 * ids that match a package name.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertOrientTrusteeshipDto;

import java.util.List;

/**
 * 代运营托管包管理
 *
 */
@AdvancedFeignClient
public interface RemoteAdvertOrientTrusteeshipService {

    List<AdvertOrientTrusteeshipDto> selectTrusteeshipPkgList();

    List<Long> selectPkgListByPackageName(String packageName);

}
