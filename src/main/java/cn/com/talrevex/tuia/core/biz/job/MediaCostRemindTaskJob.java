/*
 * Reads every enabled media cost reminder, lets MediaCostRemindService pick those that should
 * alert, and sends each alert as a DingTalk message to the advert's AE. Sending each alert takes
 * two lookups: advert id to AE id through data permissions, then AE id to email through the SSO
 * admin service. Either lookup returning nothing aborts the whole run with an exception.
 * Individual alerts whose AE has no email are skipped with a warning.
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

    @Override
    public void execute(ShardingContext shardingContext) {
        // When talrevex.job.skip is set, every run throws before any reminder is read.
        if(isSkipJob){
            throw new RuntimeException("该环境忽略定时任务");
        }

        doExecute();
    }

    /**
     * Public so it can also be called directly, which bypasses the skip check in execute.
     */
    public void doExecute() {

        //获取所有生效的提醒
        List<MediaCostRemindDO> costRemindDOS = mediaCostRemindDAO.selectAllEnable();

        //筛选出告警的信息
        List<MediaAlermMsgDO> mediaAlermMsgDOS = mediaCostRemindService.getMediaAlerm(costRemindDOS);

        // With nothing to alert, the run ends before any AE or SSO lookup is made.
        if(CollectionUtils.isEmpty(mediaAlermMsgDOS)){
            return;
        }

        //查询ae
        List<Long> advertIds = mediaAlermMsgDOS.stream().map(MediaAlermMsgDO::getAdvertId).collect(Collectors.toList());

        Map<Long, Long> aeAdvertIdMap = queryAdvertAeId(advertIds);

        // A null map means the permission query failed or found no rows. An empty map, where every
        // row lacked an AE id, does not stop the run here.
        if(aeAdvertIdMap == null) throw new RuntimeException("广告对应的AE都是空");

        //查询ae表
        Map<Long, String> aeEmailMap = queryAeEmail(Lists.newArrayList(aeAdvertIdMap.values()));
        if(aeEmailMap == null) throw new RuntimeException("AE邮箱都为空");

        //发送告警
        for(MediaAlermMsgDO mediaAlermMsgDO:mediaAlermMsgDOS){

            // An advert missing from the map gives a null AE id, which finds no email below and is
            // skipped.
            Long aeId = aeAdvertIdMap.get(mediaAlermMsgDO.getAdvertId());

            String email = aeEmailMap.get(aeId);

            if(StringUtils.isBlank(email)) {
                logger.warn("ae:{} , 没有配置邮箱",aeId);
                continue;
            }

            // In prepub and daily environments every alert goes to one fixed test address. This
            // check comes after the blank check, so AEs without an email are still skipped there.
            if(EnvironmentTool.isPrepub() || EnvironmentTool.isDaily()){
                email = "test-receiver@mail.example";
            }

            //拼接提示文案
            String message = buildMessage(mediaAlermMsgDO);

            //发送
            ddNotice.sendMessage(Lists.newArrayList(email), message);

            logger.info("广告异常媒体消息提醒:{}", message);
        }
    }

    /**
     * Builds one multi-line text with advert id, name, app id and consume rate on every message.
     */
    private String buildMessage(MediaAlermMsgDO mediaAlermMsgDO){


        /**
         * 广告下媒体成本异常
         * 广告ID：
         * 广告名称：
         * 媒体ID：
         * 媒体消耗占比：
         * 广告成本:
         * 媒体成本:
         * 日期：
         */
        StringBuilder messageBuffer = new StringBuilder();
        messageBuffer
            .append("广告下媒体成本异常\n")
            .append("广告ID：").append(mediaAlermMsgDO.getAdvertId()).append("\n")
            .append("广告名称：").append(mediaAlermMsgDO.getAdvertName()).append("\n")
            .append("媒体ID：").append(mediaAlermMsgDO.getAppId()).append("\n")
            .append("媒体消耗占比：").append(mediaAlermMsgDO.getAppConsumeRate()).append("\n");
        // The cost lines are optional; a null cost omits its whole line rather than printing
        // "null".
        if(mediaAlermMsgDO.getAdvertCost()!=null){
            messageBuffer
                .append("广告成本:").append(mediaAlermMsgDO.getAdvertCost()).append("\n");
        }
        if(mediaAlermMsgDO.getAppCost()!= null){
            messageBuffer
                .append("媒体成本:").append(mediaAlermMsgDO.getAppCost()).append("\n");
        }
        // The date line holds the time the message is built, to the minute, not the date of the
        // cost data.
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        messageBuffer.append("日期：").append(LocalDateTime.now().format(df));
        return messageBuffer.toString();
    }

    /**
     * 通过广告id查询ae id
     */
    private Map<Long,Long> queryAdvertAeId(List<Long> advertIds){
        // A failed query is logged and mapped to null, the same signal as no rows, so doExecute
        // cannot tell the two apart.
        List<DataPermissionDO> dataPermissionList = null;
        try {
            dataPermissionList = dataPermissonService.getBySourceIdsAndSourceType(advertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        } catch (Exception e) {
            logger.error("广告失效发送钉钉消息时通过广告ids查询AE信息时异常,advertIds="+JSON.toJSONString(advertIds), e);
            return null;
        }

        if(CollectionUtils.isEmpty(dataPermissionList)){
            logger.info("广告失效发送钉钉消息时通过广告advertIds={}没有获取到对应的AE信息",JSON.toJSONString(advertIds));
            return null;
        }

        // Rows with no AE id are dropped, and for an advert with several rows the first AE id is
        // kept.
        return dataPermissionList.stream().filter(dataPermission -> dataPermission.getAeId() != null)
                .collect(Collectors.toMap(DataPermissionDO::getSourceId,DataPermissionDO::getAeId, (first, second) -> first));
    }

    /**
     * Queries SSO by AE ids; an empty or null result is logged and returned as null, which makes
     * doExecute abort.
     */
    private Map<Long,String> queryAeEmail(List<Long> ssoAeIds){
        List<AdminDto> adminList = remoteAdminService.batchFindAdminByIds(ssoAeIds);
        if(CollectionUtils.isEmpty(adminList)){
            logger.error("通过AE IDS=[{}]调用SSO获取用户信息为空", JSON.toJSONString(ssoAeIds));
            return null;
        }
        // AEs without an email are left out so they are reported as missing instead of failing the map
        return adminList.stream().filter(admin -> admin.getEmail() != null).collect(Collectors.toMap(AdminDto::getId,AdminDto::getEmail));
    }

    /**
     * Declared last, but used by every method above; static, so it is ready before injection.
     */
    private static final Logger logger = LoggerFactory.getLogger(MediaCostRemindTaskJob.class);

    /**
     * Bound from configuration and defaulting to false, so jobs run unless the property is set.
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
}
