/*
 * Declares remote upkeep of package industry records keyed by package name: insert, upsert, lookup
 * by name, and delete by a list of names. It also declares initActivityTradeTag, which takes no
 * input.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PackageIndustryDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemotePackageIndustryService {
    public Boolean insert(PackageIndustryDTO dto);

    public PackageIndustryDTO selectByPackageName(String packageName);

    public Boolean initActivityTradeTag();

    public Boolean upsert(PackageIndustryDTO dto) ;

    public Boolean delete(List<String> packageNameList);
}
