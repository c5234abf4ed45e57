/*
 * Defines the remote calls for share-proportion audits: adding a record, querying, paging, summing
 * and batch auditing. Every call except batchAudit uses ShareProportionAuditDTO as both the record
 * and the query filter.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ShareProportionAuditDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteShareProportionAudiService {
    Boolean addShareProportionAudit(ShareProportionAuditDTO proportionAudit) throws BizException;

    List<ShareProportionAuditDTO> queryShareProportionAudit(ShareProportionAuditDTO proportionAudit) throws BizException;

    PageResultDto<ShareProportionAuditDTO> pageGetShareProportionAudit(ShareProportionAuditDTO proportionAudit) throws BizException;

    /**
     * Applies one audit status and one operator id to all listed ids.
     */
    Boolean batchAudit(List<Long> ids, Integer auditStatus, Long operatorId);

    ShareProportionAuditDTO querySum(ShareProportionAuditDTO shareProportionAudit);
}
