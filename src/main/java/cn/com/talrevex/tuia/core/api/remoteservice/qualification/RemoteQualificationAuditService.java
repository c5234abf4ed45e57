/*
 * Declares remote queries and updates of qualification audits: paged lists with counts,
 * per-account grouping, detail and export reads, and batch or single modification.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.qualification;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqPageQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqeQualificationDetail;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationSimpleAuditDto;
import cn.com.talrevex.tuia.core.api.enums.QualificationCheckEnum;

import java.util.List;

@AdvancedFeignClient
public interface RemoteQualificationAuditService {

    /**
     * This list and selectQualificationAuditCount take the same request object, so a page and its
     * total should be built from one instance.
     */
    List<QualificationAuditDto> selectQualificationAudit(ReqPageQualificationAuditDto reqPageQualificationAuditDto);

    Integer selectQualificationAuditCount(ReqPageQualificationAuditDto reqPageQualificationAuditDto);

    /**
     * Takes a list of the same request DTO that updateQualificationAudit takes one of.
     */
    Integer batchModifyQualificationAudit(List<ReqQualificationAuditDto> list);

    Integer updateQualificationAudit(ReqQualificationAuditDto reqQualificationAuditDto);

    /**
     * Takes the same request type as getQualificationAuditGroupAccount below, but returns an
     * Integer where that method returns a list.
     */
    Integer getQualificationAuditGroupAccountCount(ReqPageQualificationAuditDto reqPageQualificationAuditDto);

    List<QualificationAuditDto> getQualificationAuditGroupAccount(ReqPageQualificationAuditDto reqPageQualificationAuditDto);

    ReqeQualificationDetail accountQualificationDetail(Long accountId);

    List<QualificationAuditDto> getQualificationListByIds(List<Long> ids);

    List<QualificationAuditDto> getQualificationForExpert(ReqPageQualificationAuditDto reqPageQualificationAuditDto);


    /**
     * Takes an account id and an Integer rejectCode and returns Long ids.
     */
    List<Long> getIdsByAccount(Long accountId,Integer rejectCode);



    /**
     * 通过acount查询经过审核的资质（简要）
     * @param accountId i
     * @param check c
     * @return dto
     */
    QualificationSimpleAuditDto getSimpleQualificationListByAcIdCheck(Long accountId,QualificationCheckEnum check);
}
