/*
 * Job that runs at minutes 1 and 31 from 07:00 to 23:00. It takes adverts recorded in abnormal
 * monitoring as invalid, keeps those the advert DAO still reports as valid, and asks the
 * orientation-package notice process whether each one needs a notice. Adverts that do are grouped
 * by their reason types, joined into one string key. Each group is then sent and recorded through
 * the same process, so adverts sharing identical reasons go out in one request.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAbnormalMonitoringDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAbnormalMonitoringDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertAbnormalMonitoringEntity;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringTargetTypeEnum;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.OrientPkgDingNoticeProcess;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.OrientPkgDingNoticeRequest;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.SendDingNoticeRequest;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.tuia.advert.enums.AbnormalMonitoringContentTypeEnum;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;

/**
 * 广告投放媒体失效检查处理任务
 **/
@ElasticJob(name = "advertTargetAppInvalidDingNoticeJob", cron = "0 1,31 7-23 * * ? ", description = "广告定向媒体失效(下线和屏蔽)每小时钉钉提醒任务", overwrite = true)
public class AdvertTargetAppInvalidDingNoticeJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(AdvertTargetAppInvalidDingNoticeJob.class);

    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private AdvertService advertService;

    @Autowired
    private OrientPkgDingNoticeProcess orientPkgDingNoticeProcess;

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private AdvertAbnormalMonitoringDAO advertAbnormalMonitoringDAO;


    @Override
    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            return;
        }
        long startTime = System.currentTimeMillis();
        logger.info("每小时发送无效广告钉钉提醒任务开始...");
        // Exceptions, including those raised while sending a group, are logged here, so later
        // groups in that run are not sent.
        try {
            sendInvalidAdvertNoticeHandle();
        } catch (Exception e) {
            logger.error("每小时发送无效广告钉钉提醒任务异常", e);
        }
        logger.info("每小时发送无效广告钉钉提醒任务执行结束.耗时{}毫秒", (System.currentTimeMillis() - startTime));
    }

    public void sendInvalidAdvertNoticeHandle() throws TuiaCoreException {
        // Selects monitoring rows whose target type is advert and whose content type is invalid.
        AdvertAbnormalMonitoringEntity entity = new AdvertAbnormalMonitoringEntity(AbnormalMonitoringTargetTypeEnum.ADVERT.getCode(), AbnormalMonitoringContentTypeEnum.INVALID.getCode());
        List<AdvertAbnormalMonitoringDO> listAdvertAbnormal = advertAbnormalMonitoringDAO.listByTarget(entity);
        if (CollectionUtils.isEmpty(listAdvertAbnormal)) {
            return;
        }
        // 异常监控中的无效广告Id
        List<Long> advertIds = listAdvertAbnormal.stream().map(AdvertAbnormalMonitoringDO::getAdvertId).collect(Collectors.toList());
        // 查询其中仍有效的广告
        List<AdvertDO> allValidAdvertList = advertDAO.selectValidAdvertListById(advertIds);
        // Stops when none of the monitored adverts is still valid.
        if (CollectionUtils.isEmpty(allValidAdvertList)) {
            return;
        }
        // 无效原因为Key,广告Id为Value集合
        Map<String, List<Long>> reasonAdvertMap = Maps.newHashMap();
        for (AdvertDO advert : allValidAdvertList) {
            OrientPkgDingNoticeRequest param = buildOrientPkgRequest(advert);
            // buildOrientPkgRequest sets no types, so the types putReasonAdverts reads come from
            // whatever check leaves on param.
            Boolean isNeedNotice = orientPkgDingNoticeProcess.check(param);
            if(!isNeedNotice){
                continue;
            }
            putReasonAdverts(reasonAdvertMap, advert, param);
        }
        if(reasonAdvertMap.size() == 0){
            return;
        }
        reasonAdvertMap.forEach((reasons, advertIdList) -> {
            SendDingNoticeRequest request = new SendDingNoticeRequest();
            request.setAdvertIds(advertIdList);
            // The string key is turned back into an int list for the request, and the grouped
            // adverts are reloaded by id to be sent with it.
            request.setTypes(StringTool.getIntListByStr(reasons));
            List<AdvertDO> advertDOS = advertDAO.getListByIds(advertIdList);
            request.setAdvertList(advertDOS);
            sendDingNotice(request);
        });
    }

    private void putReasonAdverts(Map<String, List<Long>> reasonAdvertMap, AdvertDO advert,
            OrientPkgDingNoticeRequest param) {
        // Adverts whose reason lists join to the same string share one entry and so one notice;
        // the first advert for a key creates its list.
        String reasons = StringTool.getStringByIntList(param.getTypes());
        List<Long> advertIds = reasonAdvertMap.get(reasons);
        if (advertIds == null) {
            advertIds = new ArrayList<>();
            advertIds.add(advert.getId());
            reasonAdvertMap.put(reasons, advertIds);
        } else {
            advertIds.add(advert.getId());
        }
    }

    /**
     * Wraps one advert as its id, a one-id list and a one-object list, so check judges that advert
     * alone.
     */
    private OrientPkgDingNoticeRequest buildOrientPkgRequest(AdvertDO advert) {
        OrientPkgDingNoticeRequest param = new OrientPkgDingNoticeRequest();
        param.setAdvertId(advert.getId());
        param.setAdvertIds(Lists.newArrayList(advert.getId()));
        param.setAdvertList(Lists.newArrayList(advert));
        return param;
    }

    private void sendDingNotice(SendDingNoticeRequest request) {
        // Recording runs only after execute returns; if execute throws, no record is written and
        // the exception ends the whole run.
        orientPkgDingNoticeProcess.execute(request);
        orientPkgDingNoticeProcess.insertRecord(request);
    }
}
