/*
 * Exposes qualification audit operations as a REST-annotated remote service by forwarding every
 * call to an injected QualificationAuditService and returning its result. No state is kept here
 * beyond that one injected reference, so calls need no particular order. The methods differ only
 * in failure handling: the six methods before the marked block wrap the call in try/catch, and the
 * rest pass it straight through.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.qualification;

import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqPageQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqeQualificationDetail;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationSimpleAuditDto;
import cn.com.talrevex.tuia.core.api.enums.QualificationCheckEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.qualification.RemoteQualificationAuditService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.qualification.QualificationAuditService;

import java.util.List;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Remote facade over QualificationAuditService. The query methods below catch any
 * exception, log it and return a fallback, so callers see a failure as an empty or zero result.
 * The modify and update methods log the exception and rethrow it to the caller.
 */
@RestController
public class RemoteQualificationAuditServiceImpl extends RemoteBaseService implements RemoteQualificationAuditService {

    /**
     * Spring injects this field, and every method reads it; none checks it for null, so all depend
     * on wiring having succeeded.
     */
    @Autowired
    private QualificationAuditService qualificationAuditService;

    @Override
    public List<QualificationAuditDto> selectQualificationAudit(ReqPageQualificationAuditDto query) {
        // A failed lookup returns an empty list, which looks the same as finding no matching
        // audits.
        try {
            return qualificationAuditService.selectQualificationAudit(query);
        } catch (Exception e) {
            // Failures here are logged at info rather than error level, so they appear alongside
            // routine output and are easy to miss when filtering by severity.
            logger.info("RemoteQualificationAuditService.selectQualificationAudit error, the query=[{}]", query, e);
        }
        // Each failure gets a new mutable list from the shaded Guava Lists helper rather than a
        // shared constant, so a caller that adds to the result cannot affect later calls.
        return Lists.newArrayList();
    }

    @Override
    public Integer selectQualificationAuditCount(ReqPageQualificationAuditDto query) {
        try {
            return qualificationAuditService.selectQualificationAuditCount(query);
        } catch (Exception e) {
            logger.info("RemoteQualificationAuditService.selectQualificationAuditCount error, the query=[{}]", query, e);
        }
        // Zero on failure looks the same as a query that matched nothing.
        return 0;
    }

    @Override
    public Integer batchModifyQualificationAudit(List<ReqQualificationAuditDto> listDto) {
        try {
            return qualificationAuditService.batchModifyQualificationAudit(listDto);
        } catch (Exception e) {
            logger.error("RemoteQualificationAuditService.batchModifyQualificationAudit error, the listDto=[{}]", listDto, e);
            // Wrapping always yields a RuntimeException whose cause is the original, even when the
            // original was already unchecked, so callers must inspect the cause to find the real
            // error type.
            throw new RuntimeException(e);
        }
    }

    @Override
    public Integer updateQualificationAudit(ReqQualificationAuditDto query) {
        try {
            return qualificationAuditService.updateQualificationAudit(query);
        } catch (Exception e) {
            logger.error("RemoteQualificationAuditService.updateQualificationAudit error, the query=[{}]", query, e);
            // As with the batch method, the failure is logged here at error level before being
            // wrapped, so a caller that also logs it will record it twice.
            throw new RuntimeException(e);
        }
    }

    @Override
    public Integer getQualificationAuditGroupAccountCount(ReqPageQualificationAuditDto query) {
        try {
            return qualificationAuditService.getQualificationAuditGroupAccountCount(query);
        } catch (Exception e) {
            logger.info("RemoteQualificationAuditService.getQualificationAuditGroupAccountCount error, the query=[{}]", query, e);
        }
        // This count and the list method below fail independently, so a page built from both can
        // pair a real list with a count of 0, or the reverse.
        return 0;
    }

    @Override
    public List<QualificationAuditDto> getQualificationAuditGroupAccount(ReqPageQualificationAuditDto query) {
        try {
            return qualificationAuditService.getQualificationAuditGroupAccount(query);
        } catch (Exception e) {
            logger.info("RemoteQualificationAuditService.getQualificationAuditGroupAccount error, the query=[{}]", query, e);
        }
        return Lists.newArrayList();
    }

    /**
     * From here on there is no try/catch, so service exceptions reach the caller unchanged.
     */
    @Override
    public ReqeQualificationDetail accountQualificationDetail(Long accountId) {
        // The accountId goes through as given, including null; whatever the service does with it,
        // returns or throws reaches the caller directly.
        return qualificationAuditService.accountQualificationDetail(accountId);
    }

    @Override
    public List<QualificationAuditDto> getQualificationListByIds(List<Long> qualificationIds) {
        return qualificationAuditService.getQualificationListByIds(qualificationIds);
    }

    @Override
    public List<QualificationAuditDto> getQualificationForExpert(ReqPageQualificationAuditDto query) {
        return qualificationAuditService.getQualificationForExpert(query);
    }


    @Override
    public List<Long> getIdsByAccount(Long accountId, Integer checkStatus) {
        // The Integer checkStatus is forwarded unchecked, so its allowed values and the meaning of
        // null are decided entirely by the service.
        return qualificationAuditService.getIdsByAccount(accountId, checkStatus);
    }

    @Override
    public QualificationSimpleAuditDto getSimpleQualificationListByAcIdCheck(Long accountId, QualificationCheckEnum checkEnum) {
        // Both arguments are forwarded as given, so a null checkEnum is handled, or rejected, by
        // the service rather than here.
        return qualificationAuditService.getSimpleQualificationListByAcIdCheck(accountId, checkEnum);
    }
}
