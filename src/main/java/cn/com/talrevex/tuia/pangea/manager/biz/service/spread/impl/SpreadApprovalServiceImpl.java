/*
 * Backs the spread-approval screens by calling remote approval, spread, upload and activity
 * services and reshaping what they return. The list query turns name filters into id lists,
 * fetches one page remotely, then fills in admin, approver and spread names from batch lookups.
 * Records are approved with one batch status update. An approval can only be finished once none of
 * its records are still waiting, after which a result message is sent through dingdingService. The
 * CSV upload parses old-to-new activity id pairs, checks that both sides exist, and stores the
 * mapping as an upload log; its id is what SpreadServiceImpl.addSpread later reads back.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.service.spread.impl;

import cn.com.talrevex.sso.api.tool.RequestTool;
import cn.com.talrevex.tuia.pangea.center.api.constant.SpreadApprovalStatusEnum;
import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.dto.spread.ApprovalRecordReq;
import cn.com.talrevex.tuia.pangea.center.api.dto.spread.SpreadApprovalDTO;
import cn.com.talrevex.tuia.pangea.center.api.dto.spread.SpreadApprovalRecordDTO;
import cn.com.talrevex.tuia.pangea.center.api.dto.spread.SpreadApprovalReq;
import cn.com.talrevex.tuia.pangea.center.api.dto.spread.SpreadDTO;
import cn.com.talrevex.tuia.pangea.center.api.dto.spread.UploadLogDTO;
import cn.com.talrevex.tuia.pangea.center.api.remoteservice.spread.RemoteSpreadApprovalService;
import cn.com.talrevex.tuia.pangea.center.api.remoteservice.spread.RemoteSpreadService;
import cn.com.talrevex.tuia.pangea.center.api.remoteservice.spread.RemoteUploadSpreadService;
import cn.com.talrevex.tuia.pangea.manager.biz.impl.data.DingdingService;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.spread.ApprovalReq;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.spread.DoApprovalReq;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.spread.SpreadApprovalRecordReq;
import cn.com.talrevex.tuia.pangea.manager.biz.model.rsp.spread.ApprovalRsp;
import cn.com.talrevex.tuia.pangea.manager.biz.model.rsp.spread.SpreadApprovalRecordRsp;
import cn.com.talrevex.tuia.pangea.manager.biz.service.AdminService;
import cn.com.talrevex.tuia.pangea.manager.biz.service.spread.SpreadApprovalService;
import cn.com.talrevex.tuia.pangea.manager.common.constants.ErrorCode;
import cn.com.talrevex.tuia.pangea.manager.common.exception.MediaManagerException;
import cn.com.talrevex.tuia.pangea.manager.common.model.UploadSpreadRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteActivityBackendService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jumpmind.symmetric.csv.CsvReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 铺量审批
 *
 **/
@Service
public class SpreadApprovalServiceImpl implements SpreadApprovalService {


    private static final Logger log = LoggerFactory.getLogger(SpreadApprovalServiceImpl.class);

    @Autowired(required = false)
    private RemoteActivityBackendService remoteActivityBackendService;
    @Autowired(required = false)
    private RemoteUploadSpreadService remoteUploadSpreadService;
    @Autowired(required = false)
    private RemoteSpreadApprovalService remoteSpreadApprovalService;
    @Autowired(required = false)
    private RemoteSpreadService remoteSpreadService;
    @Autowired
    private AdminService adminService;
    @Autowired
    private DingdingService dingdingService;


    /**
     * Builds the remote query, fetches one page of approvals, then resolves names with two batch
     * calls instead of one call per row: one for admins, covering both submitter and approver ids,
     * and one for spreads.
     */
    @Override
    public PageResultDto<ApprovalRsp> getApprovalList(ApprovalReq req) {
        SpreadApprovalReq request = buildSpreadApprovalReq(req);
        PageResultDto<SpreadApprovalDTO> approvalList = remoteSpreadApprovalService.getApprovalList(request);
        List<SpreadApprovalDTO> list = approvalList.getList();
        if (CollectionUtils.isEmpty(list)) {
            // An empty page is returned with a total of zero and the request's page size, and no
            // name lookups are made.
            return new PageResultDto<>(0L, Collections.emptyList(), req.getPageSize().intValue());
        }
        Set<Long> adminIds = list.stream().map(SpreadApprovalDTO::getAdminId).collect(Collectors.toSet());
        // Approver ids are merged into the same set, so a single admin lookup serves both name
        // columns.
        adminIds.addAll(list.stream().map(SpreadApprovalDTO::getApproverId).collect(Collectors.toSet()));
        Map<Long, String> adminNameMap = adminService.getAdminNameByIds(adminIds);

        Set<Long> spreadIds = list.stream().map(SpreadApprovalDTO::getSpreadId).collect(Collectors.toSet());
        List<SpreadDTO> spreadDTOS = remoteSpreadService.getListByIds(spreadIds);

        Map<Long, String> spreadNameMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(spreadDTOS)) {
            // If two spreads share an id, the merge function keeps the first name. The map stays
            // empty when the remote list is null or empty, so every spread name below comes out
            // null.
            spreadNameMap = spreadDTOS.stream().collect(Collectors.toMap(e->e.getId(),e->e.getSpreadPlanName(), (old,pre)->old));
        }
        List<ApprovalRsp> rspList = new ArrayList<>(list.size());
        for(SpreadApprovalDTO spreadApprovalDTO : list){
            ApprovalRsp approvalRsp = BeanUtils.copy(spreadApprovalDTO, ApprovalRsp.class);
            // A record with no approver id skips the lookup and keeps its approver name unset.
            if (null != approvalRsp.getApproverId()){
                approvalRsp.setApproverName(MapUtils.getString(adminNameMap, approvalRsp.getApproverId()));
            }
            // MapUtils.getString returns null for a missing key, so an unknown admin or spread
            // gives a null name rather than an error.
            approvalRsp.setAdminName(MapUtils.getString(adminNameMap, approvalRsp.getAdminId()));
            approvalRsp.setSpreadName(MapUtils.getString(spreadNameMap, approvalRsp.getSpreadId()));
            rspList.add(approvalRsp);
        }
        return new PageResultDto<>(approvalList.getTotalCount(), rspList, req.getPageSize().intValue());
    }

    /**
     * Copies the time range and id as they are. Each non-blank name filter becomes an id list by
     * fuzzy name match, and a single status is wrapped as a one-element status list.
     */
    @NotNull
    private SpreadApprovalReq buildSpreadApprovalReq(ApprovalReq req) {
        SpreadApprovalReq request = new SpreadApprovalReq();
        request.setStartTime(req.getStartTime());
        request.setFinishTime(req.getFinishTime());
        request.setId(req.getId());
        if (StringUtils.isNotBlank(req.getSpreadName())){
            request.setSpreadIds(remoteSpreadService.getIdsByNameLike(req.getSpreadName()));
        }
        if (StringUtils.isNotBlank(req.getAdminName())){
            request.setAdminIds(Lists.newArrayList(adminService.getIdsByNameLike(req.getAdminName())));
        }
        if (StringUtils.isNotBlank(req.getApproverName())){
            request.setApproverIds(Lists.newArrayList(adminService.getIdsByNameLike(req.getApproverName())));
        }
        if (null != req.getStatus()){
            request.setStatusList(Lists.newArrayList(req.getStatus()));
        }
        return request;
    }

    /**
     * Copies the request into the remote record query by property, then copies each returned
     * record into the response type. An empty result gives a page with a total of zero.
     */
    @Override
    public PageResultDto<SpreadApprovalRecordRsp> getApprovalRecordList(SpreadApprovalRecordReq req) {
        ApprovalRecordReq recordReq = BeanUtils.copy(req, ApprovalRecordReq.class);
        PageResultDto<SpreadApprovalRecordDTO> approvalRecoreList = remoteSpreadApprovalService.getApprovalRecordList(recordReq);
        List<SpreadApprovalRecordDTO> list = approvalRecoreList.getList();
        if (CollectionUtils.isEmpty(list)) {
            return new PageResultDto<>(0L, Collections.emptyList(), req.getPageSize().intValue());
        }
        List<SpreadApprovalRecordRsp> spreadApprovalRecordRsps = BeanUtils.copyList(list, SpreadApprovalRecordRsp.class);
        return new PageResultDto<>(approvalRecoreList.getTotalCount(), spreadApprovalRecordRsps, req.getPageSize().intValue());
    }

    /**
     * Applies one status and one reason to every given record id in a single remote batch update.
     * passType becomes the status, and refusedReason is stored in the testResult field.
     */
    @Override
    public void submitApproval(DoApprovalReq req) throws MediaManagerException {
        ApprovalRecordReq recordReq = new ApprovalRecordReq();
        recordReq.setIds(req.getIds());
        recordReq.setStatus(req.getPassType());
        recordReq.setTestResult(req.getRefusedReason());

        // A result of zero or less means no record was updated, for example when none of the ids
        // match, and is reported as E9999999.
        if (remoteSpreadApprovalService.batchUpdategetApprovalRecordStatusByIds(recordReq) <= 0) {
            throw new MediaManagerException(ErrorCode.E9999999);
        }
    }

    @Override
    public void finishApproval(Long approvalId) throws MediaManagerException {
        // Looks for records of this approval that are still in WAITING status. Any hit blocks
        // finishing, and the admin is told to review all records first.
        ApprovalRecordReq recordReq = new ApprovalRecordReq();
        recordReq.setApprovalId(approvalId);
        recordReq.setStatus(SpreadApprovalStatusEnum.WAITING.getType());
        List<SpreadApprovalDTO> approvalRecordList = remoteSpreadApprovalService.getApprovalRecord(recordReq);
        if(CollectionUtils.isNotEmpty(approvalRecordList)){
            throw new MediaManagerException(ErrorCode.E9999999.getCode(), "请审批完所有记录");
        }

        // The remote finish records the current admin as the one who closed the approval. Its
        // returned id, not approvalId, is what the notification uses.
        Long aLong = remoteSpreadApprovalService.finishApproval(approvalId, RequestTool.getAdmin().getId());
        if (null == aLong) {
            throw new MediaManagerException(ErrorCode.E9999999.getCode(), "铺量计划或审批不存在");
        }
        // The message goes out only after the finish succeeded, and it carries the current admin's
        // name.
        dingdingService.sendApprovalMsgResult(aLong, RequestTool.getAdmin().getName());
    }

    @Override
    public UploadSpreadRsp uploadActivitys(CsvReader reader, String fileName) throws MediaManagerException {
        UploadSpreadRsp rsp = new UploadSpreadRsp();
        // 从列表变换成map
        Map<Long, Long> actMap = new HashMap<>();
        // row starts at 1 and is incremented before each record is handled, so the first record
        // read is reported as row 2.
        int row = 1;
        try {
            while (reader.readRecord()) {
                row++;
                String[] values = reader.getValues();
                if(values == null || values.length < 2){
                    // Missing or short records are sent through the NumberFormatException handler,
                    // so they get the same row-numbered format message as ids that fail to parse.
                    throw new NumberFormatException();
                }else{
                    // Old ids must be unique and a repeated one is rejected. Several old ids may
                    // still map to the same new id.
                    if(actMap.get(Long.valueOf(values[0])) != null){
                        throw new MediaManagerException(ErrorCode.E0100002.getCode(), "第" + row + "行老活动已存在，请去重后重新上传");
                    }if(ObjectUtils.equals(values[0], values[1])){
                        throw new MediaManagerException(ErrorCode.E0100002.getCode(), "第" + row + "行新老活动相同，请修改后重新上传");
                    }else{
                        actMap.put(Long.valueOf(values[0]), Long.valueOf(values[1]));
                    }
                }
            }
        } catch (IOException e) {
            // Read failures map to E0100008 and carry no row number.
            throw new MediaManagerException(ErrorCode.E0100008);
        } catch (NumberFormatException ne) {
            throw new MediaManagerException(ErrorCode.E0100008.getCode(), "第" + row + "行格式有误，请修改后重新上传");
        }
        // 检查活动是否存在
        checkActExist(actMap);
        //新活动数量计算
        int newSize = Sets.newHashSet(actMap.values()).size();

        // The log stores the whole mapping as JSON. For example, pairs 101→201 and 102→201 give
        // oldActNum 2 and newActNum 1, because new ids are deduplicated.
        UploadLogDTO uploadLogDTO = new UploadLogDTO();
        uploadLogDTO.setExcelContent(JSONObject.toJSONString(actMap));
        uploadLogDTO.setExcelName(fileName);
        uploadLogDTO.setOldActNum(actMap.size());
        uploadLogDTO.setNewActNum(newSize);
        // The log id is returned so that spread creation can later load this mapping.
        rsp.setId(remoteUploadSpreadService.insertLog(uploadLogDTO));
        rsp.setOldActCounts(actMap.size());
        rsp.setNewActCounts(newSize);
        return rsp;
    }

    /**
     * Checks old ids, then new ids, each with one batch lookup called with source argument 1, and
     * lists every missing id in a single message. Old ids are checked first, so a file with errors
     * of both kinds reports only the missing old ones.
     */
    private void checkActExist(Map<Long, Long> actMap) throws MediaManagerException {

        // Works on a copy so that removeAll below does not remove entries from actMap through its
        // key set.
        Set<Long> uploadOldIds = Sets.newHashSet(actMap.keySet());
        List<ActivityDto> oldActList = remoteActivityBackendService.getByActivityIdsAndSource(Lists.newArrayList(uploadOldIds),
                1);
        Set<Long> oldIds = oldActList.stream().map(ActivityDto::getActivityId).collect(Collectors.toSet());

        // What remains after removing the found ids is the missing set. For example, uploading
        // {1,2,3} when only {1,3} are found leaves {2}.
        uploadOldIds.removeAll(oldIds);
        if(CollectionUtils.isNotEmpty(uploadOldIds)){
            throw new MediaManagerException(ErrorCode.E0100002.getCode(),
                    "老活动【" + uploadOldIds.stream().map(Object::toString).collect(Collectors.joining(",")) + "】不存在，请修改后重新上传");
        }

        // Deduplicating new ids means an id shared by several old activities is looked up once.
        Set<Long> uploadNewIds = Sets.newHashSet(actMap.values());
        List<ActivityDto> newActList = remoteActivityBackendService.getByActivityIdsAndSource(Lists.newArrayList(uploadNewIds),
                1);
        Set<Long> newIds = newActList.stream().map(ActivityDto::getActivityId).collect(Collectors.toSet());

        uploadNewIds.removeAll(newIds);
        if(CollectionUtils.isNotEmpty(uploadNewIds)){
            throw new MediaManagerException(ErrorCode.E0100002.getCode(),
                    "新活动【" + uploadNewIds.stream().map(Object::toString).collect(Collectors.joining(",")) + "】不存在，请修改后重新上传");
        }
    }
}
