/*
 * Alerts watchers about advertisers whose match rate falls below a threshold. It passes the max
 * count and ratio to the report service, parses the watcher ids and looks up their Ding user ids.
 * It then builds one text message listing each advertiser and sends it with up to three attempts.
 * Nothing is sent when the report returns no advertisers.
 */
package cn.com.talrevex.tuia.service.advert.impl;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.thirdparty.api.RemoteAlarmService;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertStatisticsMonitorDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertStatisticsReportService;
import cn.com.talrevex.tuia.service.advert.AdvertsMonitorV2Service;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 广告主匹配率监控
 */
@Service
public class AdvertsMonitorV2ServiceImpl implements AdvertsMonitorV2Service {

    protected Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private RemoteAlarmService remoteAlarmService;

    @Autowired
    private RemoteAdminService remoteAdminService;

    @Autowired
    private RemoteAdvertStatisticsReportService remoteAdvertStatisticsReportService;

    /**
     * Spring injects these values after construction, overwriting the initializers, so each
     * property must be defined for the bean to start.
     */
    @Value("${tuia.monitor.v2.watchers}")
    private String WATCHERS_V2 = "watcher@mail.example,operator";

    @Value("${tuia.monitor.v2.maxnum}")
    private String MAXNUM_V2 = "100";

    @Value("${tuia.monitor.v2.less.ratio}")
    private String RATIO_V2 = "85";

    @Override
    public void MonitorAdvertV2() {

        Map<String, String> mapReq = new HashMap<>();
        mapReq.put("maxnum", MAXNUM_V2);
        mapReq.put("ratio", RATIO_V2);
        List<AdvertStatisticsMonitorDto> adverts = remoteAdvertStatisticsReportService.findAdvertsByMonitor(mapReq);
        if (CollectionUtils.isEmpty(adverts)) {
            return;
        }
        logger.info("定时任务：AdvertMsgMonitorV2Job.innerExecute，返回{}", JSONObject.toJSONString(adverts));
        String splitString[] = WATCHERS_V2.split(",");
        // This single fallback id is kept only when splitting yields no items, as with a value
        // made only of commas.
        Long splitLong[] = {2628L};
        if (splitString.length == 0) {
            logger.error("定时任务异常AdvertMsgMonitorV2Job,告警人员为空，自动添加一个");
        } else {
            try {
                splitLong = new Long[splitString.length];
                int i = 0;
                for (String id : splitString) {
                    splitLong[i++] = Long.valueOf(id);
                }
            } catch (NumberFormatException e) {
                logger.error("定时任务异常AdvertMsgMonitorV2Job,告警人员id有误");
            }
        }
        //查看人id
        List<Long> findUserIds = Arrays.asList(splitLong);
        List<AdminDto> adminList = remoteAdminService.batchFindAdminByIds(findUserIds);
        // The alarm call takes Ding user ids, so each admin found is mapped to one.
        List<String> sendUserIds = adminList.stream().map(AdminDto::getDingUserId).collect(Collectors.toList());
        StringBuilder reason = new StringBuilder();
        reason.append("告警时间： ").append(DateUtils.getSecondStr(new Date())).append("\n");
        reason.append("告警内容： ").append( "以下广告主匹配率异常，低于").append(RATIO_V2).append("% \n");
        adverts.forEach(dto -> {
            // Integer arithmetic truncates the rate. Example: matchNum 42 and totalNum 50 give
            // 4200 / 50 = 84. A totalNum of 0 throws ArithmeticException.
            reason.append("广告主： ").append(dto.getName()).append("，回传总数").append(dto.getTotalNum()).append("，匹配率").append(Integer.valueOf(dto.getMatchNum()*100/dto.getTotalNum()+"")).append("% \n");
        });
        //待发送的消息
        String messageContent = reason.toString();
        // Stops at the first successful send, with at most three calls; for example false, false,
        // true makes three calls.
        int sendTimes = 0;
        boolean sendFlag;
        do {
            sendFlag = remoteAlarmService.sendPersonalDingTextMsgByDingId(sendUserIds, messageContent);
            sendTimes++;
        } while (sendTimes < 3 && !sendFlag);
    }
}
