/*
 * Declares qualification-package operations. These are insert and update of one package, lookup by
 * account ids or by finance code and package name, and a status update applied to a list of
 * account ids at once.
 */
package cn.com.talrevex.tuia.core.biz.service.qualification;

import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationPackageDto;

import java.util.List;

public interface QualificationPackageService {

    Integer insertQualificationPackage(QualificationPackageDto qualificationPackageDto);

    Integer updateQualificationPackage(QualificationPackageDto qualificationPackageDto);

    List<QualificationPackageDto> getQualificationPackageByAccountIds(List<Long> qualificationPackageAccountIds);

    QualificationPackageDto getQualificationPackageByPackageName(Long financeCode, String packageName);

    Integer updateQualificationStatus(List<Long> accountIds, Integer newAccountStatus);

}
