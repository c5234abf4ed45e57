/*
 * Sends hourly DingTalk alerts for adverts flagged as invalid. It loads the abnormal-monitoring
 * records with target type ADVERT and content type INVALID, and keeps only the adverts that
 * advertDAO still reports as valid. For each advert it asks orientPkgDingNoticeProcess.check
 * whether a notice is needed. Adverts that need one are grouped by the reason types left on their
 * request. Each group then gets one notice through execute, followed by insertRecord. The execute
 * entry point catches every exception, so a failed run is only logged and the scheduler never sees
 * it.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAbnormalMonitoringDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAbnormalMonitoringDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertAbnormalMonitoringEntity;
import cn.com.tuia.advert.enums.AbnormalMonitoringContentTypeEnum;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringTargetTypeEnum;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.OrientPkgDingNoticeProcess;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.OrientPkgDingNoticeRequest;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.SendDingNoticeRequest;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 目标是App的无效广告处理任务
 * 定推定向包监控无效广告，并进行钉钉通知
 */
@Component
public class AdvertTargetAppInvalidDingNoticeJob implements SimpleJob {
    private static final Logger logger = LoggerFactory.getLogger(AdvertTargetAppInvalidDingNoticeJob.class);

    /**
     * Defaults to false. When talrevex.job.skip is true, every run returns before any query.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private AdvertService advertService;

    /**
     * Used in two places: check decides per advert whether to notify, and execute plus
     * insertRecord act once per reason group.
     */
    @Autowired
    private OrientPkgDingNoticeProcess orientPkgDingNoticeProcess;

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private AdvertAbnormalMonitoringDAO advertAbnormalMonitoringDAO;

    @Override
    public void execute(ShardingContext shardingContext)  {
        // The skip test comes before the timer and the start log, so a skipped run leaves no log
        // lines at all.
        if (isSkipJob) {
            return;
        }

        long startTime = System.currentTimeMillis();
        logger.info("每小时发送无效广告钉钉提醒任务开始...");
        // Any exception from the handler, including TuiaCoreException, is logged here, so the
        // end-of-run timing line is still written.
        try {
            this.sendInvalidAdvertNoticeHandle();
        } catch (Exception e) {
            logger.error("每小时发送无效广告钉钉提醒任务异常", e);
        }
        logger.info("每小时发送无效广告钉钉提醒任务执行结束.耗时{}毫秒", System.currentTimeMillis()-startTime);
    }

    /**
     * 定推-定向包无效广告的钉钉推送，处理逻辑
     * @throws TuiaCoreException
     */
    public void sendInvalidAdvertNoticeHandle() throws TuiaCoreException {
        // 不同原因，需要汇总发送钉钉信息
        AdvertAbnormalMonitoringEntity entity = new AdvertAbnormalMonitoringEntity(AbnormalMonitoringTargetTypeEnum.ADVERT.getCode(), AbnormalMonitoringContentTypeEnum.INVALID.getCode());
        // Only records with target type ADVERT and content type INVALID are read.
        List<AdvertAbnormalMonitoringDO> listAdvertAbnormal = advertAbnormalMonitoringDAO.listByTarget(entity);
        // With no monitoring records there is nothing to check or send, so the run ends without
        // touching the advert table.
        if(CollectionUtils.isEmpty(listAdvertAbnormal)){
            return;
        }
        // Ids are taken as they come, and repeated ids from several records for one advert are not
        // removed here.
        List<Long> advertIds = listAdvertAbnormal.stream().map(AdvertAbnormalMonitoringDO::getAdvertId).collect(Collectors.toList());
        // 需要过滤无效的广告
        List<AdvertDO> allValidAdvertList = advertDAO.selectValidAdvertListById(advertIds);
        // If none of the flagged adverts is still valid, no notices are sent.
        if(CollectionUtils.isEmpty(allValidAdvertList)){
            return;
        }
        Map<String, List<Long>> reasonAdvertMap = Maps.newHashMap();
        for (AdvertDO advert : allValidAdvertList) {
            OrientPkgDingNoticeRequest param = buildOrientPkgRequest(advert);
            Boolean isNeedNotice = orientPkgDingNoticeProcess.check(param);
            // When check answers false, the advert gets no entry in the grouping map.
            if(!isNeedNotice) {
                continue;
            }
            // This must run after check, because buildOrientPkgRequest never sets types and the
            // grouping key is read from them.
            putReasonAdverts(reasonAdvertMap, advert, param);
        }

        // Stops when every valid advert was judged not to need a notice.
        if (reasonAdvertMap.size() == 0) {
            return;
        }

        //汇总整理不同原因的广告
        reasonAdvertMap.forEach((reasons, advertIdList)-> {
            SendDingNoticeRequest request = new SendDingNoticeRequest();
            request.setAdvertIds(advertIdList);
            // Turns the map key back into the type list, using the inverse of the StringTool call
            // that built it.
            request.setTypes(StringTool.getIntListByStr(reasons));
            // Reloads the group's adverts by id instead of reusing allValidAdvertList.
            List<AdvertDO> advertDOS = advertDAO.getListByIds(advertIdList);
            request.setAdvertList(advertDOS);
            sendDingNotice(request);
        });
    }

    /**
     * Appends the advert id to the list for its reason key, creating the list the first time that
     * key appears.
     */
    private void putReasonAdverts(Map<String, List<Long>> reasonAdvertMap, AdvertDO advert, OrientPkgDingNoticeRequest param) {
        String reasons = StringTool.getStringByIntList(param.getTypes());
        List<Long> advertIds = reasonAdvertMap.get(reasons);
        if(advertIds == null){
            advertIds = new ArrayList<>();
            advertIds.add(advert.getId());
            reasonAdvertMap.put(reasons, advertIds);
        }else{
            advertIds.add(advert.getId());
        }
    }

    /**
     * Builds a one-advert request: the id, a one-element id list and a one-element advert list.
     * Types are left unset.
     */
    private OrientPkgDingNoticeRequest buildOrientPkgRequest(AdvertDO advert) {
        OrientPkgDingNoticeRequest param = new OrientPkgDingNoticeRequest();
        param.setAdvertId(advert.getId());
        param.setAdvertIds(Lists.newArrayList(advert.getId()));
        param.setAdvertList(Lists.newArrayList(advert));
        return param;
    }

    /**
     * The record is inserted only after execute returns. If execute throws, that group gets no
     * record, and the exception leaves the forEach, so any remaining groups are skipped.
     */
    private void sendDingNotice(SendDingNoticeRequest request) {
        orientPkgDingNoticeProcess.execute(request);
        orientPkgDingNoticeProcess.insertRecord(request);
    }
}
