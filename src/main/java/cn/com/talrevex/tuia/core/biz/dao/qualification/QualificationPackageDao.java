/*
 * Writes and reads qualification packages keyed by account. It covers single-package inserts and
 * updates, lookups by account or by account plus package name, and a status value set over a batch
 * of package ids and read back by that same value.
 */
package cn.com.talrevex.tuia.core.biz.dao.qualification;

import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationPackageDto;
import java.util.List;

/**
 * Qualification packages.
 */
public interface QualificationPackageDao {

    Integer insertQualificationPackage(QualificationPackageDto query);

    Integer updateQualificationPackage(QualificationPackageDto query);

    List<QualificationPackageDto> getQualificationPackageByAccountIds(List<Long> accountIds);

    QualificationPackageDto getQualificationPackageByPackageName(Long accountId, String packageName);

    Integer updateQualificationStatus(List<Long> packageIds, Integer abnormal);

    List<Long> getQualificationByStatus(Integer abnormal);

}
