/*
 * Wraps RemoteNewActivityTestService for the new-activity test pages. next and
 * addOrUpdateTestActivity pass their DubboResult through doTuiaMediaException, so a failed remote
 * call becomes MediaManagerException. The other calls return the remote value directly. slotList
 * also fills each row's operator name from the SSO admin service in one batch lookup.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.impl.data;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.remoteservice.RemoteNewActivityTestService;
import cn.com.talrevex.tuia.pangea.center.api.req.PlanInsertReq;
import cn.com.talrevex.tuia.pangea.center.api.req.flowmanager.ReqFlowBaseByPageDto;
import cn.com.talrevex.tuia.pangea.center.api.req.flowmanager.ReqFlowUvSlotDto;
import cn.com.talrevex.tuia.pangea.center.api.req.newactivity.NewActivityTestAddOrUpdateReq;
import cn.com.talrevex.tuia.pangea.center.api.req.newactivity.NewActivityTestListReq;
import cn.com.talrevex.tuia.pangea.center.api.req.newactivity.NewActivityTestSingleUpdateReq;
import cn.com.talrevex.tuia.pangea.center.api.rsp.newactivity.NewActivityTestListRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.newactivity.NewActivityTestSelectForUpdateRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.newactivity.SelectSlotAccessUvRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.newactivity.SlotTestRsp;
import cn.com.talrevex.tuia.pangea.manager.common.exception.MediaManagerException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class NewActivityTestService extends BaseService {

    @Resource
    private RemoteNewActivityTestService remoteNewActivityTestService;
    @Resource
    private RemoteAdminService remoteAdminService;

    /**
     * The remote result is returned only after doTuiaMediaException has accepted it.
     */
    public NewActivityTestSelectForUpdateRsp next(PlanInsertReq req) throws MediaManagerException {
        DubboResult<NewActivityTestSelectForUpdateRsp> dubboResult = remoteNewActivityTestService.next(req);
        doTuiaMediaException(dubboResult, "remotePlanService.next");
        return dubboResult.getResult();
    }

    public PageResultDto<SlotTestRsp> slotList(ReqFlowBaseByPageDto req) {
        PageResultDto<SlotTestRsp> slotTestRspPageResultDto = remoteNewActivityTestService.slotList(req);
        // The same page object is returned with its rows updated in place; a null or empty row
        // list is left as is.
        fillMediaName(slotTestRspPageResultDto.getList());
        return slotTestRspPageResultDto;
    }

    private void fillMediaName(List<SlotTestRsp> slotTestRsps) {
        if (CollectionUtils.isNotEmpty(slotTestRsps)) {
            // Manager ids are sent as collected, duplicates included, in one batch request.
            List<Long> managerIds = slotTestRsps.stream().map(SlotTestRsp::getManagerId).collect(Collectors.toList());
            List<AdminDto> adminDtoList = remoteAdminService.batchFindAdminByIds(managerIds);
            // Null admins and admins without a name are dropped, and a repeated admin id keeps its
            // first name, so toMap does not throw on duplicates.
            Map<Long, String> adminIdNameMap = adminDtoList.stream().filter(a -> a != null && a.getName() != null).collect(Collectors.toMap(AdminDto::getId, AdminDto::getName, (k1, k2) -> k1));
            slotTestRsps.forEach(rsp -> {
                // Example: rows with manager ids 4, 4 and 9, where only admin 4, named A, is
                // found, get A, A and null.
                rsp.setOperationPersonName(adminIdNameMap.get(rsp.getManagerId()));
            });
        }
    }

    public List<Long> getAllSlotIds(ReqFlowBaseByPageDto req) {
        return remoteNewActivityTestService.getAllSlotIds(req);
    }

    public SelectSlotAccessUvRsp getSlotCount(ReqFlowUvSlotDto req) {
        return remoteNewActivityTestService.getSlotCount(req);
    }

    public Long addOrUpdateTestActivity(NewActivityTestAddOrUpdateReq req) throws MediaManagerException {
        DubboResult<Long> dubboResult = remoteNewActivityTestService.addOrUpdateTestActivity(req);
        // The label passed here names this call in the failure log written by
        // doTuiaMediaException.
        doTuiaMediaException(dubboResult, "remotePlanService.addOrUpdateTestActivity");
        return dubboResult.getResult();
    }

    public PageResultDto<NewActivityTestListRsp> listNewActivityTest(NewActivityTestListReq req) {
        // Rows come back exactly as the remote service produced them, with no operator names
        // filled in.
        return remoteNewActivityTestService.listNewActivityTest(req);
    }

    public Boolean updateFlow(NewActivityTestSingleUpdateReq req) {
        return remoteNewActivityTestService.updateFlow(req);
    }

    public Boolean updateFlowAll(NewActivityTestSingleUpdateReq req) {
        return remoteNewActivityTestService.updateFlowAll(req);
    }

    public NewActivityTestSelectForUpdateRsp queryForUpdateByPlanId(Long planId) {
        return remoteNewActivityTestService.queryForUpdateByPlanId(planId);
    }

    /**
     * Returns true with no remote call and no change of state.
     */
    public Boolean blackListInitialize() {
        return true;
    }
}
