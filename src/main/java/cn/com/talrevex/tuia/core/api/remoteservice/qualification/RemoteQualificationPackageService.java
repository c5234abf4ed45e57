/*
 * Declares a remote client interface for qualification packages: inserting, updating, listing for
 * several accounts, finding one by account and name, setting a status on many ids, and deleting by
 * id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.qualification;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationPackageDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteQualificationPackageService {
    Integer insertQualificationPackage(QualificationPackageDto qualificationPackageDto);
    Integer updateQualificationPackage(QualificationPackageDto qualificationPackageDto);
    List<QualificationPackageDto> getQualificationPackageByAccountIds(List<Long> accountIds);
    QualificationPackageDto  getQualificationPackageByPackageName(Long accountId,String packageName);
    Integer updateQualificationStatus(List<Long> ids,Integer status);
    /**
     * Reports its outcome as a Boolean, unlike the insert and update calls above, which return an
     * Integer.
     */
    Boolean deleteQualificationPackage(Long id);
}
