/*
 * Scheduled job that expires stale media traffic applications. It loads every apply detail with
 * status 0 and keeps those whose apply date is more than seven days old. It marks them in bulk
 * through the DAO and then reports each one to the remote AdvertFlowApplyService with handle
 * result 3. The local DAO update always runs before the remote report, and nothing is sent when no
 * detail qualifies.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.dto.req.ReqMediaAdvertInterflowApplyDto;
import cn.com.talrevex.tuia.core.biz.dao.media.MediaAdvertInterflowApplyDetailDAO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.media.MediaAdvertApplyDetailDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.ssp.center.api.remote.interflow.dto.advert.req.ApplyHandleResult;
import cn.com.talrevex.tuia.ssp.center.api.remote.interflow.remoteservice.advert.AdvertFlowApplyService;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * @description 定时更新媒体投流过期的申请
 */

@Component
public class UpdateMediaApplyStatusJob implements SimpleJob {
    private static final Logger logger = LoggerFactory.getLogger(UpdateMediaApplyStatusJob.class);
    /**
     * When true, execute returns without touching any data; it defaults to false.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private MediaAdvertInterflowApplyDetailDAO mediaAdvertInterflowApplyDetailDAO;

    @Autowired
    private AdvertFlowApplyService advertFlowApplyService;

    @Override
    public void execute(ShardingContext shardingContext) {
        if(isSkipJob){
            return;
        }
        logger.info("定时更新媒体过期的申请...");
        updateMediaApplyStatus();

    }

    public void updateMediaApplyStatus(){
        try {
            Date currentDate = new Date();
            // The cutoff is exactly seven days before now, counted to the millisecond.
            Date pastDate = DateUtils.changeByDay(currentDate,-7);
            ReqMediaAdvertInterflowApplyDto req = new ReqMediaAdvertInterflowApplyDto();
            req.setApplyStatus(0);
            // Every status-0 detail is loaded and the age filter is applied in memory afterwards.
            List<MediaAdvertApplyDetailDO> mediaAdvertApplyDetailDOS = mediaAdvertInterflowApplyDetailDAO.getAllMeidaAdvertApplyDetailByCondition(req);
            if(CollectionUtils.isEmpty(mediaAdvertApplyDetailDOS)){
                return;
            }
            // Strictly earlier than the cutoff: a detail dated exactly seven days ago to the
            // millisecond stays pending until a later run.
            mediaAdvertApplyDetailDOS = mediaAdvertApplyDetailDOS.stream().filter(dto -> dto.getApplyDate().getTime() < pastDate.getTime()).collect(Collectors.toList());
            if(CollectionUtils.isEmpty(mediaAdvertApplyDetailDOS)){
                return;
            }
            List<Long> ids = mediaAdvertApplyDetailDOS.stream().map(BaseDO::getId).collect(Collectors.toList());
            mediaAdvertInterflowApplyDetailDAO.batchUpdateData(ids);
            List<ApplyHandleResult> applyHandleResults = new ArrayList<>();
            mediaAdvertApplyDetailDOS.stream().forEach(dto -> {
                ApplyHandleResult applyHandleResult = new ApplyHandleResult();
                // Every expired detail is reported with the same handle result code and carries
                // its own apply and advert ids.
                applyHandleResult.setHandleResult(3);
                applyHandleResult.setApplyId(dto.getApplyId());
                applyHandleResult.setAdvertId(dto.getAdvertId());
                applyHandleResults.add(applyHandleResult);
            });
            advertFlowApplyService.handleApplyDetails(applyHandleResults);
        } catch (TuiaCoreException e) {
            logger.error("updateMediaApplyStatus update past apply exception:{}",e);
        }
    }
}
