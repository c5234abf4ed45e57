/*
 * Once a day at 01:00, unless talrevex.job.skip is true, the job expires media advert interflow
 * applications that are still unhandled after seven days. updateMediaApplyStatus loads every apply
 * detail with status 0 and keeps those whose apply date is older than now minus seven days. It
 * marks them in one batch update by id, then reports each one to the remote AdvertFlowApplyService
 * with handle result 3.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.dto.req.ReqMediaAdvertInterflowApplyDto;
import cn.com.talrevex.tuia.core.biz.dao.media.MediaAdvertInterflowApplyDetailDAO;
import cn.com.talrevex.tuia.core.biz.domain.media.MediaAdvertApplyDetailDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.ssp.center.api.remote.interflow.dto.advert.req.ApplyHandleResult;
import cn.com.talrevex.tuia.ssp.center.api.remote.interflow.remoteservice.advert.AdvertFlowApplyService;
import cn.com.talrevex.wolf.utils.DateUtils;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * 自动更新媒体过期的(申请7天时)的数据
 *
 */
@ElasticJob(name = "updateMediaApplyStatusJob", cron = "0 0 01 * * ?", description = "每天凌晨1点将申请7天未处理的数据刷为过期状态", overwrite = true)
public class UpdateMediaApplyStatusJob implements SimpleJob {
    private static final Logger logger = LoggerFactory.getLogger(UpdateMediaApplyStatusJob.class);

    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;
    @Autowired
    private MediaAdvertInterflowApplyDetailDAO mediaAdvertInterflowApplyDetailDAO;
    @Autowired
    private AdvertFlowApplyService advertFlowApplyService;

    @Override
    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            return;
        }
        logger.info("定时更新媒体过期的申请...");
        updateMediaApplyStatus();
    }

    /**
     * 更新申请状态
     */
    public void updateMediaApplyStatus() {
        try {
            Date currentDate = new Date();
            // The cutoff is exact to the millisecond. For a run at 01:00 on the 10th the cutoff is
            // 01:00 on the 3rd, so an apply made at 00:59 on the 3rd expires, while one made at
            // 01:00 that day waits for the next run.
            Date pastDate = DateUtils.changeByDay(currentDate, -7);

            //查询所有的未处理的apply
            ReqMediaAdvertInterflowApplyDto req = new ReqMediaAdvertInterflowApplyDto();
            req.setApplyStatus(0);
            List<MediaAdvertApplyDetailDO> mediaAdvertApplyDetailDOS = mediaAdvertInterflowApplyDetailDAO.
                    getAllMeidaAdvertApplyDetailByCondition(req);
            // This and the next early return cover two cases: no unhandled applies at all, or none
            // past the cutoff. In either case neither the database nor the remote service is
            // called.
            if (CollectionUtils.isEmpty(mediaAdvertApplyDetailDOS)) {
                return;
            }
            //获取7天前的apply
            mediaAdvertApplyDetailDOS = mediaAdvertApplyDetailDOS.stream().filter(dto ->
                    dto.getApplyDate().getTime() < pastDate.getTime()).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(mediaAdvertApplyDetailDOS)) {
                return;
            }
            //批量更新状态
            List<Long> ids = mediaAdvertApplyDetailDOS.stream().map(dto -> dto.getId()).collect(Collectors.toList());
            // Rows are batch-updated here before the remote notice is built, so the center is told
            // only about applies already updated locally.
            mediaAdvertInterflowApplyDetailDAO.batchUpdateData(ids);
            //通知center过期处理状态
            List<ApplyHandleResult> applyHandleResults = new ArrayList<>();
            mediaAdvertApplyDetailDOS.stream().forEach(dto -> {
                ApplyHandleResult applyHandleResult = new ApplyHandleResult();
                // Every expired apply is reported with the same result code, together with the
                // apply id and advert id from its detail row.
                applyHandleResult.setHandleResult(3);
                applyHandleResult.setApplyId(dto.getApplyId());
                applyHandleResult.setAdvertId(dto.getAdvertId());
                applyHandleResults.add(applyHandleResult);
            });
            advertFlowApplyService.handleApplyDetails(applyHandleResults);

        } catch (TuiaCoreException e) {
            logger.error("updateMediaApplyStatus update past apply exception:{}", e);
        }
    }
}
