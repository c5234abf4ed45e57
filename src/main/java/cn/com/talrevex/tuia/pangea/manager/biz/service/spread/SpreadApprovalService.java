/*
 * Defines the approval workflow for spread content. The two listing calls return paged results:
 * one for the content list and one for a spread's approval history. Submitting for review,
 * finishing approval of a spread and the CSV batch update may all throw MediaManagerException. The
 * batch update takes an already constructed CsvReader together with a table-action string, and
 * returns an UploadSpreadRsp describing the result.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.service.spread;

import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.spread.ApprovalReq;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.spread.DoApprovalReq;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.spread.SpreadApprovalRecordReq;
import cn.com.talrevex.tuia.pangea.manager.biz.model.rsp.spread.ApprovalRsp;
import cn.com.talrevex.tuia.pangea.manager.biz.model.rsp.spread.SpreadApprovalRecordRsp;
import cn.com.talrevex.tuia.pangea.manager.common.exception.MediaManagerException;
import cn.com.talrevex.tuia.pangea.manager.common.model.UploadSpreadRsp;

import org.jumpmind.symmetric.csv.CsvReader;

public interface SpreadApprovalService {

    /**
     * 获取内容列表
     *
     * @param approvalReq
     * @return
     */
    PageResultDto<ApprovalRsp> getApprovalList(ApprovalReq approvalReq);

    /**
     * 获取内容备案轨迹
     *
     * @param spreadApprovalRecordReq
     * @return
     */
    PageResultDto<SpreadApprovalRecordRsp> getApprovalRecordList(SpreadApprovalRecordReq spreadApprovalRecordReq);


    /**
     * 提交创建审核
     *
     * @param doApprovalReq
     */
    void submitApproval(DoApprovalReq doApprovalReq) throws MediaManagerException;

    /**
     * 完成内容备案
     *
     * @param spreadId
     * @throws MediaManagerException
     */
    void finishApproval(Long spreadId) throws MediaManagerException;

    /**
     * 根据csv批量更新创意和活动
     *
     * @throws MediaManagerException
     */
    UploadSpreadRsp uploadActivitys(CsvReader csv, String tableAction) throws MediaManagerException;
}
