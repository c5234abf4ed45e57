/*
 * Declares remote insert, update and lookup of qualification packages for accounts.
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

    QualificationPackageDto getQualificationPackageByPackageName(Long accountId,String packageName);

    /**
     * Takes one Integer status for a whole list of account ids, where updateQualificationPackage
     * takes a full DTO.
     */
    Integer updateQualificationStatus(List<Long> accountIds,Integer status);



}
