/*
 * Declares remote material-audit calls. They insert one audit record, audit a batch through its
 * own batch DTO, and list records one page at a time through a request object.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialAuditDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialAuditReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialBatchAuditDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageDto;

@AdvancedFeignClient
public interface RemoteMaterialAuditService {
    Boolean insert(MaterialAuditDto dto);
    Boolean batchAudit(MaterialBatchAuditDto batchAuditDt) ;

    PageDto<MaterialAuditDto> listByPage(MaterialAuditReq materialAuditReq);
}
