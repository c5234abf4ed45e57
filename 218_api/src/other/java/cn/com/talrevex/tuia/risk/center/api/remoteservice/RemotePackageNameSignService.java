/*
 * Declares remote save, delete, update, lookup and paged query calls for package-name sign
 * records, keyed by id or by package name.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.PackageNameSignDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.PackageNameSignParam;

@AdvancedFeignClient
public interface RemotePackageNameSignService {
    /**
     * save, deleteById and updateById all answer with an Integer rather than the stored record.
     */
    Integer save(PackageNameSignDto packageNameSign);

    Integer deleteById(Long id);

    Integer updateById(PackageNameSignDto packageNameSign);

    PackageNameSignDto getByPackageNameSign(String packageName);

    PageResultDto<PackageNameSignDto> queryPage(PackageNameSignParam param);

}
