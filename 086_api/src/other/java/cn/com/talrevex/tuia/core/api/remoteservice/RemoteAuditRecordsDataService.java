/*
 * Declares a remote client for audit records of four kinds: account, qualifications, land and
 * material. Each kind has a count query and a list query that take the same
 * AuditRecordsFilterItemsDto, plus a detail lookup for a single record. Two calls write records
 * rather than read them.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AccountAuditDataDto;
import cn.com.talrevex.tuia.core.api.dto.AccountCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AuditRecordsFilterItemsDto;
import cn.com.talrevex.tuia.core.api.dto.LandAuditDataDto;
import cn.com.talrevex.tuia.core.api.dto.MaterialAuditDataDto;
import cn.com.talrevex.tuia.core.api.dto.QualificationsAuditDataDto;

import java.util.List;

/**
 * 审核记录
 */
@AdvancedFeignClient
public interface RemoteAuditRecordsDataService {

    Integer queryAccountAuditDataCount(AuditRecordsFilterItemsDto filterItemsDto);

    List<AccountAuditDataDto> queryAccountAuditData(AuditRecordsFilterItemsDto filterItemsDto);

    /**
     * Unlike the other detail lookups, this one returns AccountCheckRecordDto rather than the type
     * its list query yields.
     */
    AccountCheckRecordDto queryAccountAuditExtData(Long id);

    Integer queryQualificationsAuditDataCount(AuditRecordsFilterItemsDto filterItemsDto);

    List<QualificationsAuditDataDto> queryQualificationsAuditData(AuditRecordsFilterItemsDto filterItemsDto);

    QualificationsAuditDataDto queryQualificationsAuditExtData(Long id);

    /**
     * Qualifications is the only kind written as a list in one call; land records are inserted one
     * at a time.
     */
    Integer batchInsertQualificationsAuditData(List<QualificationsAuditDataDto> qualificationsAuditDataDtos);

    Integer queryLandAuditDataCount(AuditRecordsFilterItemsDto filterItemsDto);

    List<LandAuditDataDto> queryLandAuditData(AuditRecordsFilterItemsDto filterItemsDto);

    LandAuditDataDto queryLandAuditExtData(Long id);

    Integer insertLandAuditData(LandAuditDataDto landAuditDataDto);

    Integer queryMaterialAuditDataCount(AuditRecordsFilterItemsDto filterItemsDto);

    List<MaterialAuditDataDto> queryMaterialAuditData(AuditRecordsFilterItemsDto filterItemsDto);

    /**
     * The material detail lookup is keyed by a MaterialAuditDataDto instead of a Long id.
     */
    MaterialAuditDataDto queryMaterialAuditExtData(MaterialAuditDataDto materialAuditDataDto);
}
