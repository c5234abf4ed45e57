/*
 * Sends alerts for adverts whose media cost has been flagged as abnormal. The enabled remind
 * settings from MediaCostRemindDAO go to MediaCostRemindService.getMediaAlerm, which yields the
 * alerts. Each advert id is then mapped to its AE through data permissions, and each AE id to an
 * email through the SSO admin service. Every alert whose AE has a non-blank address gets a text
 * from buildMessage, which is passed with that address to ddNotice.sendMessage. Both lookups run
 * once per execution, before any message goes out.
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

/**
 * @Description 定时任务
 **/

@Component
public class MediaCostRemindTaskJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(MediaCostRemindTaskJob.class);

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
        // Here the skip flag ends the run by throwing instead of returning, so execute exits with
        // an exception.
        if (isSkipJob) {
            throw new RuntimeException("该环境忽略定时任务");
        }
        //获取广告下媒体成本异常的预警信息
        List<MediaCostRemindDO> costRemindDOS = mediaCostRemindDAO.selectAllEnable();
        List<MediaAlermMsgDO> mediaAlermMsgDOS = mediaCostRemindService.getMediaAlerm(costRemindDOS);
        // With no alerts, neither the AE lookup nor the SSO lookup is made.
        if (CollectionUtils.isEmpty(mediaAlermMsgDOS)) {
            return;
        }
        //查询广告下对应的ae
        List<Long> advertIds = mediaAlermMsgDOS.stream().map(MediaAlermMsgDO::getAdvertId).collect(Collectors.toList());
        Map<Long, Long> aeAdvertIdMap = queryAdvertAeId(advertIds);
        // A null map means the permission lookup threw or returned nothing; throwing here drops
        // every alert of this run, not only those lacking an AE.
        if (aeAdvertIdMap == null) {
            throw new RuntimeException("广告对应的AE都是空");
        }

        //查询ae 邮箱
        Map<Long, String> aeEmailMap = queryAeEmail(Lists.newArrayList(aeAdvertIdMap.values()));
        // Null when SSO returned no admins; as above, the whole run stops before any message is
        // sent.
        if (aeEmailMap == null) {
            throw new RuntimeException("AE邮箱都为空");
        }

        for (MediaAlermMsgDO mediaAlermMsgDO : mediaAlermMsgDOS) {
            // An advert with no AE row leaves aeId null, and an AE with no email has no entry, so
            // in both cases the looked-up value is null and the alert is skipped with a warning
            // while the loop goes on.
            Long aeId = aeAdvertIdMap.get(mediaAlermMsgDO.getAdvertId());
            String mobile = aeEmailMap.get(aeId);
            if (StringUtils.isBlank(mobile)) {
                logger.warn("ae:{} , 没有配置邮箱", aeId);
                continue;
            }
            // The message is built per alert, so each one carries its own timestamp.
            String message = buildMessage(mediaAlermMsgDO);
            ddNotice.sendMessage(Lists.newArrayList(mobile), message);
            logger.info("广告异常媒体消息提醒:{}", message);
        }
    }

    /**
     * Puts the advert id, name, media id and consume rate on separate lines, adds the advert and
     * media cost lines only when those values are non-null, and ends with the current local time
     * formatted as year-month-day hour:minute.
     */
    private String buildMessage(MediaAlermMsgDO mediaAlermMsgDO) {
        StringBuilder messageBuffer = new StringBuilder();
        messageBuffer.append("广告下媒体成本异常\n")
                .append("广告ID：").append(mediaAlermMsgDO.getAdvertId()).append("\n")
                .append("广告名称：").append(mediaAlermMsgDO.getAdvertName()).append("\n")
                .append("媒体ID：").append(mediaAlermMsgDO.getAppId()).append("\n")
                .append("媒体消耗占比：").append(mediaAlermMsgDO.getAppConsumeRate()).append("\n");

        if (mediaAlermMsgDO.getAdvertCost() != null) {
            messageBuffer.append("广告成本:").append(mediaAlermMsgDO.getAdvertCost()).append("\n");
        }
        if (mediaAlermMsgDO.getAppCost() != null) {
            messageBuffer.append("媒体成本:").append(mediaAlermMsgDO.getAppCost()).append("\n");
        }
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        messageBuffer.append("日期：").append(LocalDateTime.now().format(formatter));
        return messageBuffer.toString();
    }

    /**
     * Maps advert id to AE id, or returns null on a lookup error or an empty result. Rows with no
     * AE id are dropped, and for an advert with several rows the first AE id is kept.
     */
    private Map<Long, Long> queryAdvertAeId(List<Long> advertIds) {
        //查询数据权限,获取广告对应的AE
        List<DataPermissionDO> dataPermissionList;
        try {
            dataPermissionList = dataPermissonService.getBySourceIdsAndSourceType(advertIds,
                    DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        } catch (Exception e) {
            logger.error("广告失效发送钉钉消息时通过广告ids查询AE信息时异常,advertIds=" + JSON.toJSONString(advertIds), e);
            return null;
        }
        if (CollectionUtils.isEmpty(dataPermissionList)) {
            logger.info("广告失效发送钉钉消息时通过广告advertIds={}没有获取到对应的AE信息", JSON.toJSONString(advertIds));
            return null;
        }
        return dataPermissionList.stream().filter(dataPermission -> dataPermission.getAeId() != null)
                .collect(Collectors.toMap(DataPermissionDO::getSourceId, DataPermissionDO::getAeId, (first, second) -> first));
    }

    /**
     * Returns null when the admin list is empty, otherwise an id-to-email map; a repeated admin id
     * in the response would make Collectors.toMap throw IllegalStateException, since no merge
     * function is given. The id list may repeat an AE that serves several adverts.
     */
    private Map<Long, String> queryAeEmail(List<Long> ssoAeIds) {
        List<AdminDto> adminList = remoteAdminService.batchFindAdminByIds(ssoAeIds);
        if (CollectionUtils.isEmpty(adminList)) {
            logger.error("通过AE IDS=[{}]调用SSO获取用户信息为空", JSON.toJSONString(ssoAeIds));
            return null;
        }
        // 未配置邮箱的AE不放入结果，由调用方按缺失处理
        return adminList.stream().filter(admin -> admin.getEmail() != null)
                .collect(Collectors.toMap(AdminDto::getId, AdminDto::getEmail));
    }

}
