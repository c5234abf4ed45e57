/*
 * Passes spread-plan operations on to the remote spread service, adapting request objects on the
 * way. Creating a spread loads an upload log by id and parses its JSON mapping of old to new
 * activity ids. Each pair then expands into one spread-activity row per slot of the old activity.
 * Start, stop and info are plain pass-throughs. submit writes a spread ratio only when the
 * activity service's isUse check returns null.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.service.spread.impl;

import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.dto.spread.SpreadActivityDTO;
import cn.com.talrevex.tuia.pangea.center.api.dto.spread.SpreadDTO;
import cn.com.talrevex.tuia.pangea.center.api.dto.spread.UploadLogDTO;
import cn.com.talrevex.tuia.pangea.center.api.remoteservice.spread.RemoteSpreadService;
import cn.com.talrevex.tuia.pangea.center.api.remoteservice.spread.RemoteUploadSpreadService;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.spread.SpreadReq;
import cn.com.talrevex.tuia.pangea.manager.biz.service.spread.SpreadActivityService;
import cn.com.talrevex.tuia.pangea.manager.biz.service.spread.SpreadService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SpreadServiceImpl implements SpreadService {
    @Autowired
    private RemoteSpreadService remoteSpreadService;
    @Autowired
    private SpreadActivityService spreadActivityService;
    @Autowired
    private RemoteUploadSpreadService remoteUploadSpreadService;
    @Override
    public PageResultDto<SpreadDTO> page(SpreadReq req) {
        SpreadDTO copy = BeanUtils.copy(req, SpreadDTO.class);
        // The request carries the id as spreadId, and it is set after the copy so that it is what
        // the DTO's id holds.
        copy.setId(req.getSpreadId());
        return remoteSpreadService.page(copy);
    }

    @Override
    public void addSpread(SpreadReq req) {
        SpreadDTO copy = BeanUtils.copy(req, SpreadDTO.class);
        // The upload log's excelContent holds the old-to-new activity map written at upload time.
        // Each key and value is converted with Long.valueOf.
        UploadLogDTO updateLog = remoteUploadSpreadService.getUpdateLogById(req.getUploadLogId());
        String excelContent = updateLog.getExcelContent();
        Map<String, String> jsonToMap = JSONObject.parseObject(excelContent, Map.class);

        List<SpreadActivityDTO> listSpreadList = new ArrayList<>() ;
        for(Map.Entry<String, String> entry : jsonToMap.entrySet()){
            Long oldActivityId= Long.valueOf( entry.getKey());
            Long newActivityId = Long.valueOf(entry.getValue());
            // One row is added per slot. For example, old activity 101 on three slots with new id
            // 201 yields three rows that share 201, and an old activity with no slots adds no
            // rows.
            List<Long> slotIds = remoteSpreadService.getSlotByActivityId(oldActivityId);
            for (Long slotId : slotIds) {
                SpreadActivityDTO dto = new SpreadActivityDTO();
                dto.setOldActivityId(oldActivityId);
                dto.setSlotId(slotId);
                dto.setNewActivityId(newActivityId);
                listSpreadList.add(dto);
            }
        }
        copy.setListSpreadActivity(listSpreadList);

        // All expanded rows are sent with the plan in a single remote addSpread call.
        remoteSpreadService.addSpread(copy);
    }

    @Override
    public void startSpread(Long spreadId, Long adminId, Integer spreadStatus, Integer spreadActivityStatus) {
        remoteSpreadService.startSpread(spreadId, adminId, spreadStatus, spreadActivityStatus);
    }

    @Override
    public void stopSpread(Long spreadId, Long adminId, Integer spreadStatus, Integer spreadActivityStatus) {
        remoteSpreadService.stopSpread(spreadId, adminId, spreadStatus, spreadActivityStatus);
    }

    @Override
    public SpreadDTO info(Long id) {
        return remoteSpreadService.getSpreadById(id);
    }

    @Override
    public void submit(Long id,Integer spreadRatio) {
        // The ratio is written only when isUse returns null. Otherwise submit returns with no
        // change and no error.
        SpreadActivityDTO isUse = spreadActivityService.isUse(id);
        if(isUse==null) {
            spreadActivityService.setSpreadRatioBySpreadId(id, spreadRatio);
        }
    }
}
