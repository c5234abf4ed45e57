package cn.com.talrevex.tuia.pangea.center.api.remoteservice.spread;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.dto.spread.ApprovalRecordReq;
import cn.com.talrevex.tuia.pangea.center.api.dto.spread.SpreadApprovalDTO;
import cn.com.talrevex.tuia.pangea.center.api.dto.spread.SpreadApprovalRecordDTO;
import cn.com.talrevex.tuia.pangea.center.api.dto.spread.SpreadApprovalReq;

import java.util.List;

/**
 * @Description: 托管花审批(sd_spread_approval)Service接口
 */
@AdvancedFeignClient
public interface RemoteSpreadApprovalService {


    /**
     * Paged query. The paging fields travel inside the request object.
     */
    PageResultDto<SpreadApprovalDTO> getApprovalList(SpreadApprovalReq spreadApprovalReq);

    PageResultDto<SpreadApprovalRecordDTO> getApprovalRecordList(ApprovalRecordReq approvalRecordReq);

    List<SpreadApprovalDTO> getApprovalRecord(ApprovalRecordReq recordReq);

    /**
     * Returns a primitive int, so the result is never null.
     */
    int batchUpdategetApprovalRecordStatusByIds(ApprovalRecordReq recordReq);

    /**
     * Finishes the approval as the given admin and returns the id of the admin who applied, or
     * null when the spread plan or the approval does not exist.
     */
    Long finishApproval(Long approvalId, Long adminId);


}
