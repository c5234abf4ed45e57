package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AccountAuditDataDto;
import cn.com.talrevex.tuia.core.api.dto.AccountCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AuditRecordsFilterItemsDto;
import cn.com.talrevex.tuia.core.api.dto.LandAuditDataDto;
import cn.com.talrevex.tuia.core.api.dto.MaterialAuditDataDto;
import cn.com.talrevex.tuia.core.api.dto.QualificationsAuditDataDto;

import java.util.Date;
import java.util.List;
import java.util.Optional;

/**
 * Each list query below has a count query that takes the same AuditRecordsFilterItemsDto. Pass the
 * same filter to both, or the total shown with a page will not match its rows.
 */
@AdvancedFeignClient
public interface RemoteAuditRecordsDataService {

    /**
     * 账户审核列表 count
     * @param itemsDto
     * @return
     */
    Integer queryAccountAuditDataCount(AuditRecordsFilterItemsDto itemsDto);

    /**
     * 账户审核列表数据
     * @param itemsDto
     * @return
     */
    List<AccountAuditDataDto> queryAccountAuditData(AuditRecordsFilterItemsDto itemsDto);

    /**
     * 通过账户ID查询账户审核拓展信息
     * @param accountId
     * @return
     */
    AccountCheckRecordDto queryAccountAuditExtData(Long accountId);

    /**
     * 资质审核列表 count
     * @param itemsDto
     * @return
     */
    Integer queryQualificationsAuditDataCount(AuditRecordsFilterItemsDto itemsDto);

    /**
     * 资质审核列表数据
     * @param itemsDto
     * @return
     */
    List<QualificationsAuditDataDto> queryQualificationsAuditData(AuditRecordsFilterItemsDto itemsDto);

    /**
     * 资质审核详情
     * @param cqId
     * @return
     */
    QualificationsAuditDataDto queryQualificationsAuditExtData(Long cqId);

    /**
     * 批量插入资质审核原始数据
     */
    Integer batchInsertQualificationsAuditData(List<QualificationsAuditDataDto> qualificationsAuditDataDtoList);

    /**
     * 落地页审核列表 count
     * @param itemsDto
     * @return
     */
    Integer queryLandAuditDataCount(AuditRecordsFilterItemsDto itemsDto);

    /**
     * 落地页审核列表数据
     * @param itemsDto
     * @return
     */
    List<LandAuditDataDto> queryLandAuditData(AuditRecordsFilterItemsDto itemsDto);

    /**
     * 通过落地页ID查询落地审核拓展信息
     * @param landPageId
     * @return
     */
    LandAuditDataDto queryLandAuditExtData(Long landPageId);

    /**
     * 插入落地页审核原始数据
     * @param landAuditDataDto
     * @return
     */
    Integer insertLandAuditData(LandAuditDataDto landAuditDataDto);

    /**
     * 添加宣传图URL检测结果
     * @param advertGroupId,riskUrl,riskRecordId,landPage
     */
    void updateRiskRecordPromoteImgRulAnys(Long advertGroupId,String riskUrl,Long riskRecordId,Boolean landPage);

    /**
     * 素材审核列表 count
     * @param itemsDto
     * @return
     */
    Integer queryMaterialAuditDataCount(AuditRecordsFilterItemsDto itemsDto);

    /**
     * 素材审核列表数据
     * @param itemsDto
     * @return
     */
    List<MaterialAuditDataDto> queryMaterialAuditData(AuditRecordsFilterItemsDto itemsDto);

    /**
     * 素材审核原始数据
     * @param materialAuditDataDto
     * @return
     */
    MaterialAuditDataDto queryMaterialAuditExtData(MaterialAuditDataDto materialAuditDataDto);

    /**
     * 通过标题名和行业类型筛选出来的数据总数
     * @param itemsDto
     * @return
     */
    Integer queryCountByQualificationNameAndIndustry(AuditRecordsFilterItemsDto itemsDto);

    /**
     * 分页通过标题名和行业类型筛选出来的数据
     * @param itemsDto
     * @return
     */
    List<QualificationsAuditDataDto> queryPageByQualificationNameAndIndustry(AuditRecordsFilterItemsDto itemsDto);

    /**
     * This takes a list of landing page ids in one call, rather than one call per id through
     * queryLandAuditExtData.
     */
    List<LandAuditDataDto> listLandAuditDataDtoByLandPageIdList(List<Long> landPageIdList);

    /**
     * Because the return type is Optional, no match comes back as an empty Optional rather than
     * null, so check isPresent before get(). Both the id and the Date are inputs, and no filter
     * DTO is involved.
     */
    Optional<LandAuditDataDto> getByLandPageIdAndCreateTime(Long id, Date value);
}
