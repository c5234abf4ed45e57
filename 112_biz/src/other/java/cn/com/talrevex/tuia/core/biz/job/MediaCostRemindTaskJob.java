/*
 * Sends reminders about abnormal media cost on adverts. Enabled reminder settings go to the
 * reminder service, which returns alarm messages. Each alarm's advert is then resolved to an AE ID
 * through data-permission rows, and each AE ID to an email through the SSO admin service. Every
 * alarm with a usable email becomes one text message sent through DDNotice. Lookups must run in
 * that order, because the email query uses the AE IDs the first map yields.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.mediaremind.MediaCostRemindDAO;
import cn.com.talrevex.tuia.core.biz.domain.mediaremind.MediaAlermMsgDO;
import cn.com.talrevex.tuia.core.biz.domain.mediaremind.MediaCostRemindDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.service.mediaremind.MediaCostRemindService;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;
import cn.com.talrevex.tuia.core.biz.util.DDNotice;
import cn.com.talrevex.tuia.core.util.EnvironmentTool;

import com.alibaba.fastjson.JSON;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.google.common.collect.Lists;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class MediaCostRemindTaskJob implements SimpleJob {
    private static final Logger logger = LoggerFactory.getLogger(MediaCostRemindTaskJob.class);

    /**
     * When true (default false), execute throws instead of running, so the scheduler records the
     * run as failed rather than silently doing nothing.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;
    @Autowired
    private MediaCostRemindService mediaCostRemindService;
    @Autowired
    private MediaCostRemindDAO mediaCostRemindDAO;

    @Resource
    private RemoteAdminService remoteAdminService;

    @Autowired
    private DataPermissonService dataPermissonService;
    @Autowired
    private DDNotice ddNotice;


    @Override
    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            throw new RuntimeException("该环境忽略定时任务");
        }
        doExecute();
    }

    /**
     * Public and unguarded: calling it directly bypasses the skip flag.
     */
    public void doExecute() {
        List<MediaCostRemindDO> costRemindDOS = mediaCostRemindDAO.selectAllEnable();
        List<MediaAlermMsgDO> mediaAlermMsgDOS = mediaCostRemindService.getMediaAlerm(costRemindDOS);
        if (CollectionUtils.isEmpty(mediaAlermMsgDOS)) {
            return;
        }
        // If several alarms share an advert its ID appears more than once here; the list is passed
        // on as is.
        List<Long> advertIds = mediaAlermMsgDOS.stream().map(MediaAlermMsgDO::getAdvertId).collect(Collectors.toList());
        Map<Long, Long> aeAdvertIdMap = queryAdvertAeId(advertIds);
        // Null covers a failed or empty permission lookup and aborts the whole run. An empty map,
        // where every row lacked an AE ID, is not null, so the loop still runs and skips each
        // alarm.
        if (aeAdvertIdMap == null) {
            throw new RuntimeException("广告对应的AE都是空");
        }

        // Built from the map values, so an AE serving several adverts is repeated in the request.
        Map<Long, String> aeEmailMap = queryAeEmail(Lists.newArrayList(aeAdvertIdMap.values()));
        if (aeEmailMap == null) {
            throw new RuntimeException("AE邮箱都为空");
        }
        for (MediaAlermMsgDO mediaAlermMsgDO : mediaAlermMsgDOS) {
            // An advert with no AE row yields a null AE ID; the email lookup then finds nothing
            // and the alarm is skipped below.
            Long aeId = aeAdvertIdMap.get(mediaAlermMsgDO.getAdvertId());
            String email = aeEmailMap.get(aeId);
            if (StringUtils.isBlank(email)) {
                logger.warn("ae:{} , 没有配置邮箱", aeId);
                continue;
            }
            // Only after an AE email is found: in prepub or daily environments every message is
            // redirected to one fixed address instead of the AE.
            if (EnvironmentTool.isPrepub() || EnvironmentTool.isDaily()) {
                email = "dev-alert@mail.example";
            }
            String message = buildMessage(mediaAlermMsgDO);
            // One message is sent per alarm, so an AE with three alarms gets three separate
            // messages.
            ddNotice.sendMessage(Lists.newArrayList(email), message);
            logger.info("广告异常媒体消息提醒:{}", message);
        }
    }

    /**
     * Each field sits on its own line. Advert cost, media cost, affected config IDs and names
     * appear only when present. The timestamp is when the text is built, to the minute, not when
     * the cost was measured.
     */
    private String buildMessage(MediaAlermMsgDO mediaAlermMsgDO) {
        StringBuilder messageBuffer = new StringBuilder();
        messageBuffer.append("广告下媒体成本异常\n")
                .append("广告ID：").append(mediaAlermMsgDO.getAdvertId()).append("\n")
                .append("广告名称：").append(mediaAlermMsgDO.getAdvertName()).append("\n");
        messageBuffer.append("媒体ID：").append(mediaAlermMsgDO.getAppId()).append("\n")
                .append("媒体消耗（元）：").append(mediaAlermMsgDO.getConsumeTotal()).append("\n")
                .append("媒体消耗占比：").append(mediaAlermMsgDO.getAppConsumeRate()).append("\n");
        if (mediaAlermMsgDO.getAdvertCost() != null) {
            messageBuffer.append("广告成本（元）：").append(mediaAlermMsgDO.getAdvertCost()).append("\n");
        }
        if (mediaAlermMsgDO.getAppCost() != null) {
            messageBuffer.append("媒体成本（元）：").append(mediaAlermMsgDO.getAppCost()).append("\n");
        }
        if (StringUtils.isNotEmpty(mediaAlermMsgDO.getPkgIds())) {
            messageBuffer.append("受影响配置 ID：").append(mediaAlermMsgDO.getPkgIds()).append("\n");
        }
        if (StringUtils.isNotEmpty(mediaAlermMsgDO.getPkgNames())) {
            messageBuffer.append("受影响配置名称：").append(mediaAlermMsgDO.getPkgNames()).append("\n");
        }
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        messageBuffer.append("异常时间点：").append(LocalDateTime.now().format(formatter));
        return messageBuffer.toString();
    }


    /**
     * 根据广告ids查询广告ID到对应AE ID的映射
     */
    private Map<Long, Long> queryAdvertAeId(List<Long> advertIds) {
        // Any exception is logged and turned into null, which makes doExecute abort instead of
        // propagating the original error.
        List<DataPermissionDO> dataPermissionList = null;
        try {
            dataPermissionList = dataPermissonService.getBySourceIdsAndSourceType(advertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        } catch (Exception e) {
            logger.error("广告失效发送钉钉消息时通过广告ids查询AE信息时异常,advertIds=" + JSON.toJSONString(advertIds), e);
            return null;
        }
        if (CollectionUtils.isEmpty(dataPermissionList)) {
            logger.info("广告失效发送钉钉消息时通过广告advertIds={}没有获取到对应的AE信息", JSON.toJSONString(advertIds));
            return null;
        }
        // Rows with no AE ID are dropped, and for an advert with several rows the first AE ID is
        // kept.
        return dataPermissionList.stream().filter(dataPermission -> dataPermission.getAeId() != null)
                .collect(Collectors.toMap(DataPermissionDO::getSourceId, DataPermissionDO::getAeId, (first, second) -> first));
    }

    /**
     * No try/catch here, so a failure in the remote call propagates out of doExecute. With no
     * merge function, two admins sharing an ID in the reply make toMap throw
     * IllegalStateException.
     */
    private Map<Long, String> queryAeEmail(List<Long> ssoAeIds) {
        List<AdminDto> adminList = remoteAdminService.batchFindAdminByIds(ssoAeIds);
        if (CollectionUtils.isEmpty(adminList)) {
            logger.error("通过AE IDS=[{}]调用SSO获取用户信息为空", JSON.toJSONString(ssoAeIds));
            return null;
        }
        // toMap rejects null values; AEs without an email are reported later as missing
        return adminList.stream().filter(admin -> admin.getEmail() != null)
                .collect(Collectors.toMap(AdminDto::getId, AdminDto::getEmail));
    }
}
