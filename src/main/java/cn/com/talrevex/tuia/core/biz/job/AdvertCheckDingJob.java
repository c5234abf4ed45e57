/*
 * Each hour from 10:00 to 19:00, as set by its cron expression, the job counts advert plans and
 * materials awaiting review and pushes one DingTalk robot message for each non-zero count. Plan
 * and material counts go out as separate messages built by builderDingMessage. The whole run is
 * skipped when the configured switch is off.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.thirdparty.api.RemoteAlarmService;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.EncourageMaterialDAO;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAdvertInfoEntity;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * 广告审核定时通知
 */
@ElasticJob(name = "advertCheckDingJob",
        cron = "0 0 10-19 * * ? *",
        description = "广告计划和素材审核钉钉定时提醒",
        overwrite = true
)
public class AdvertCheckDingJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(AdvertCheckDingJob.class);

    @Autowired
    private RemoteAlarmService remoteAlarmService;

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    protected AdvertMaterialDAO advertMaterialDAO;

    @Autowired
    private EncourageMaterialDAO encourageMaterialDAO;

    /**
     * 开关
     */
    @Value("${advert.center.job.switch}")
    private boolean jobSwitch;

    @Value("${advert.dingding.advertCheck.robootKey}")
    private String dingdingRobotKey;

    private static final String DING_MSG_1 = "广告计划审核提醒\n";
    private static final String DING_MSG_2 = "广告素材审核提醒\n";
    private static final String DING_MSG_3 = "待审数量：%s\n";
    private static final String DING_MSG_4 = "Tips：请及时审核，以免影响广告投放\n";

    @Override
    public void execute(ShardingContext shardingContext) {
        // With the switch false the job logs and returns before any query, so no message is sent.
        if(!jobSwitch){
            logger.info("广告计划&素材审核提醒开关关闭");
            return;
        }
        try {
            // 查询待审核广告计划
            PageQueryAdvertInfoEntity param = new PageQueryAdvertInfoEntity();
            // Pending plans are counted with check status 0 and abate 0 set on the query entity,
            // and its other fields are left unset.
            param.setCheckStatus(0);
            param.setAbate(0);
            Integer advertCount = advertDAO.countQueryAdvertsInfo(param);
            // A null or zero count sends nothing, so hours with no pending plans produce no plan
            // message.
            if(advertCount != null && 0 != advertCount){
                // 钉钉提醒
                builderDingMessage(true, advertCount);
            }

            // 查询普通素材
            ReqMaterialAuditQueryDto queryDto = new ReqMaterialAuditQueryDto();
            // Materials are queried with check status 2, a different code from the plan query, and
            // the same query object is passed to both material DAOs.
            queryDto.setCheckStatus(2);
            Integer materialCount = advertMaterialDAO.countByIds(queryDto);

            // 激励素材查询
            int enMaterialCount = encourageMaterialDAO.countByQueryDto(queryDto);
            // Ordinary and encouragement material counts are summed into one message, and a null
            // ordinary count is treated as 0, so null plus 4 gives 4.
            materialCount = Optional.ofNullable(materialCount).orElse(0) + enMaterialCount;
            if(materialCount != null && 0 != materialCount){
                // 钉钉提醒
                builderDingMessage(false, materialCount);
            }
        } catch (Exception e) {
            // One catch covers the whole run, so if sending the plan message fails, the materials
            // are not counted or reported in that run.
            logger.error("广告计划&素材审核钉钉提醒失败", e);
        }

    }

    /***
     * 钉钉群消息构造和推送
     */
    private void builderDingMessage(Boolean isAdvert, Integer count) throws Exception {
        StringBuilder builder = new StringBuilder();
        builder.append(isAdvert ? DING_MSG_1 : DING_MSG_2);
        // With count 7 the middle line reads 待审数量：7 followed by a newline.
        builder.append(String.format(DING_MSG_3, count));
        builder.append(DING_MSG_4);
        // The message goes to the robot named by the configured key, and an exception thrown here
        // propagates to the catch in execute.
        remoteAlarmService.sendDingding(dingdingRobotKey, builder.toString());
    }
}
