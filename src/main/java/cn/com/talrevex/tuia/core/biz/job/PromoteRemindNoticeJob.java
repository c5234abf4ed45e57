/*
 * This job alerts on abnormal landing-page arrival rates at minutes 4 and 34 of every hour from 07
 * to 23. execute calls promoteRemind, which passes monitoring configs through
 * advertAbnormalService in stages: valid configs for the ADVERT target and PROMOTE_ARRIVAL_RATE
 * content, then pre-conditions, then rule checks. It stops at the first empty stage and otherwise
 * handles the survivors and sends their messages. The private helpers narrow caller-owned advert
 * id lists in place, match today's landing-page statistics against per-advert thresholds, and drop
 * muted advert/landing-page pairs. They then group the remaining pages into one notice per advert
 * with a confirm link and send each notice to the advert's AE email through ddNotice.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.advert.PromoteVisitRemindDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertMaterialPromoteStatisticDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.promotetest.RemotePromoteTestService;
import cn.com.talrevex.tuia.core.biz.bo.remind.RemindManageBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.PromoteVisitRemindDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringTargetTypeEnum;
import cn.com.talrevex.tuia.core.biz.job.model.PromoteDetailVO;
import cn.com.talrevex.tuia.core.biz.job.model.PromoteRemindNoticeVO;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.AdvertAbnormalMonitoringVO;
import cn.com.talrevex.tuia.core.biz.qo.advert.AdvertStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advertAbnormal.impl.AdvertAbnormalServiceImpl;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;
import cn.com.talrevex.tuia.core.biz.util.DDNotice;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.EnvironmentTool;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.enums.AbnormalMonitoringContentTypeEnum;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;

/**
 * 落地页到达率 -- 告警提醒
 */
@ElasticJob(name = "promoteRemindNoticeJob", cron = "0 4,34 7-23 * * ? ", description = "广告落地页到达率异常监控提醒任务", overwrite = true
)
public class PromoteRemindNoticeJob implements SimpleJob{

    /**
     * Defaults to false. When true, execute returns without logging anything.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    private static final Logger LOGGER = LoggerFactory.getLogger(PromoteRemindNoticeJob.class);

    @Autowired
    private DDNotice ddNotice;

    @Autowired
    private PromoteVisitRemindDAO promoteVisitRemindDAO;

    @Autowired
    private AdvertService advertService;

    @Autowired
    private RemotePromoteTestService remotePromoteTestService;

    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;

    @Autowired
    private RemindManageBO remindManageBO;

    @Autowired
    private DataPermissonService dataPermissonService;

    @Autowired
    private RemoteAdminService remoteAdminService;

    @Autowired
    private AdvertAbnormalServiceImpl advertAbnormalService;

    @Override
    public void execute(ShardingContext shardingContext) {
        if(isSkipJob){
            return;
        }

        LOGGER.info("落地页到达率告警提醒任务开始");

        // Only TuiaCoreException is caught here. Any other exception from the pipeline propagates
        // to the scheduler.
        try {
            promoteRemind();
        }catch (TuiaCoreException e){
            LOGGER.error("获取有效advertIds error",e);
        }
    }

    /**
     * 落地页到达率提醒
     * 1、筛选出有效的异常监控配置
     * 2、筛选出满足前置条件的广告
     * 3、筛选出满足监控内容/规则条件的广告
     * 4、处理异常并推送异常消息
     */
    public void promoteRemind() throws TuiaCoreException {
        //获取有效广告异常触点 -- 广告落地页到达率异常监控
        List<AdvertAbnormalMonitoringVO> valisAdvertAbnormal = advertAbnormalService.filterVaild(AbnormalMonitoringTargetTypeEnum.ADVERT,AbnormalMonitoringContentTypeEnum.PROMOTE_ARRIVAL_RATE);

        // This is Spring's CollectionUtils, which treats both null and an empty list as empty.
        if(CollectionUtils.isEmpty(valisAdvertAbnormal)){
            LOGGER.info("广告落地页到达率异常监控，无有效广告");
            return;
        }

        //筛选出满足前置条件的广告
        List<AdvertAbnormalMonitoringVO> beforeConditionAdvertAbnormal = advertAbnormalService.filterBeforeCondition(valisAdvertAbnormal);
        // This is the commons-collections isEmpty, with the same null-or-empty rule as the Spring
        // version above.
        if(org.apache.commons.collections.CollectionUtils.isEmpty(beforeConditionAdvertAbnormal)){
            LOGGER.info("广告落地页到达率异常监控，无满足前置条件的广告");
            return;
        }

        //判定各广告是否达到异常的条件
        List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal = advertAbnormalService.filterRule(beforeConditionAdvertAbnormal);
        if(org.apache.commons.collections.CollectionUtils.isEmpty(ruleAdvertAbnormal)){
            LOGGER.info("广告落地页到达率异常监控，无满足监控内容/规则条件的广告");
            return;
        }

        //处理异常数据
        advertAbnormalService.handleAbnormal(ruleAdvertAbnormal);
        //发送异常消息
        advertAbnormalService.abnormalMonitoringMsg(ruleAdvertAbnormal);

    }

    /**
     * 过滤出有效的广告
     */
    private void filterAdvertIds(List<Long> advertIds, List<AdvertDto> adverts) {
        //check是否是有效广告
        List<Long> validAdvertIds = adverts.stream().map(item -> item.getAdvertId()).collect(Collectors.toList());
        // retainAll changes the caller's list in place, so it must be mutable. Any id that is not
        // an advert id in adverts is removed from it.
        advertIds.retainAll(validAdvertIds);
    }

    /**
     * 根据有效广告查询落地页统计数据，筛选出到达率异常的落地页
     */
    private List<AdvertMaterialPromoteStatisticDto> matchingPromote(List<Long> advertIds, List<PromoteVisitRemindDto> promoteVisitRemindDtoList) {
        // The start and end dates are both today, so only today's landing-page statistics are
        // fetched for these adverts.
        List<AdvertMaterialPromoteStatisticDto> promoteStatistic = remotePromoteTestService.findAdvertPromoteStatisticDataByAdvertIds(advertIds, DateUtils.getDayDate(new Date()), DateUtils.getDayDate(new Date()));
        // 根据条件，筛选出相匹配的落地页
        Map<Long, PromoteVisitRemindDto> promoteRemidMap = promoteVisitRemindDtoList.stream().filter(Objects::nonNull).collect(Collectors.toMap(PromoteVisitRemindDto::getAdvertId, Function.identity(), (oldVal, newVal) -> newVal));
        return promoteStatistic.stream().filter(item -> {
            PromoteVisitRemindDto dto = promoteRemidMap.get(item.getAdvertId());
            if (Objects.isNull(dto)) {
                return false;
            }
            // A page is kept when its effective clicks exceed the threshold and its arrival rate
            // falls outside the configured band. For example, with efClickPv 500 against
            // efClickCount 300 and promoteVisitBig 9500 against greater 9000, the page matches.
            // With the rate at 8000 inside a band of 7000 to 9000, it does not.
            Boolean flag = item.getEfClickPv() > dto.getEfClickCount() && (item.getPromoteVisitBig() > dto.getGreaterPromoteVisit() || item.getPromoteVisitBig() < dto.getLessPromoteVisit());
            return flag;
        }).collect(Collectors.toList());
    }

    /**
     * 查询广告今日消耗
     */
    private List<DwsAdvertTimesDayDO> queryAdvertConsume(List<Long> advertIds) {
        // Both dates are set to today, so the result holds today's consumption grouped by advert.
        AdvertStatisticsQuery query = new AdvertStatisticsQuery();
        query.setAdvertIds(advertIds);
        query.setStartDate(DateUtils.getDayDate(new Date()));
        query.setEndDate(DateUtils.getDayDate(new Date()));
        return dwAdverTimesDAO.listGroupByAdvertAndCurDateForConsume(query);
    }

    /**
     * 过滤掉设置为不再提醒的落地页
     */
    private List<AdvertMaterialPromoteStatisticDto> isDisableNotice(List<Long> advertIds, List<AdvertMaterialPromoteStatisticDto> promoteStatisticDtos) {
        // The entries are compared as "advertId_promoteId" strings, the same key that buildObject
        // writes as ruleId into the confirm URL.
        List<String> ruleIds = remindManageBO.queryNotRemind();
        // 过滤掉不需要提醒的数据
        promoteStatisticDtos = promoteStatisticDtos.stream().filter(item -> !ruleIds.contains(item.getAdvertId() + "_" + item.getPromoteId())).collect(Collectors.toList());
        //重新筛选有效广告
        List<Long> statisticAdvertId = promoteStatisticDtos.stream().map(AdvertMaterialPromoteStatisticDto::getAdvertId).distinct().collect(Collectors.toList());
        // This shrinks the caller's id list to adverts that still have at least one unmuted page,
        // so later consumption and AE lookups only cover those adverts.
        advertIds.retainAll(statisticAdvertId);
        return promoteStatisticDtos;
    }


    /**
     * 构建提醒结果数据
     */
    private void buildObject(Map<Long, PromoteRemindNoticeVO> noticeVOMap,
                             List<DwsAdvertTimesDayDO> dwsAdvertTimesDayDOS, List<AdvertMaterialPromoteStatisticDto> promoteStatisticDtos, List<AdvertDto> adverts) {

        // Both lookup maps are keyed by advertId. Nulls are skipped, and the later entry wins on
        // duplicates.
        Map<Long, AdvertDto> advertMap = adverts.stream().filter(Objects::nonNull).collect(Collectors.toMap(AdvertDto::getAdvertId, Function.identity(), (oldVal, newVal) -> newVal));
        Map<Long, DwsAdvertTimesDayDO> dwsAdvertTimesDayMap = dwsAdvertTimesDayDOS.stream().filter(Objects::nonNull).collect(Collectors.toMap(DwsAdvertTimesDayDO::getAdvertId, Function.identity(), (oldVal, newVal) -> newVal));

        // 构建数据
        promoteStatisticDtos.forEach(item -> {
            // noticeVOMap gathers one notice per advert. The notice is created from the first
            // statistic row of that advert, and later rows only add detail entries and URL
            // parameters.
            PromoteRemindNoticeVO noticeVO = noticeVOMap.get(item.getAdvertId());
            if (Objects.isNull(noticeVO)) {
                noticeVO = new PromoteRemindNoticeVO();
                noticeVO.setAdvertId(item.getAdvertId());

                if (advertMap.get(item.getAdvertId()) != null) {
                    noticeVO.setAdvertName(advertMap.get(item.getAdvertId()).getName());
                } else {
                    noticeVO.setAdvertName("");
                }
                if (dwsAdvertTimesDayMap.get(item.getAdvertId()) != null) {
                    // The consumption is parsed from its string form as an int. It must therefore
                    // print as a whole number within int range, or Integer.valueOf throws.
                    noticeVO.setConsumeTotal(Integer.valueOf(dwsAdvertTimesDayMap.get(item.getAdvertId()).getConsumeTotal().toString()));
                } else {
                    noticeVO.setConsumeTotal(0);
                }
                noticeVO.setPromoteDetailVOList(new ArrayList<>());
                // Each base URL ends with "?", so the ruleId parameters below can be appended
                // straight after it.
                if (EnvironmentTool.isDev()) {
                    noticeVO.setNoticeUrl("http://manager.dev.example/confirm?");
                } else if (EnvironmentTool.isDaily()) {
                    noticeVO.setNoticeUrl("https://manager.test.example/confirm?");
                } else if (EnvironmentTool.isPrepub()) {
                    noticeVO.setNoticeUrl("http://manager.pre.example/confirm?");
                } else {
                    noticeVO.setNoticeUrl("https://manager.prod.example/confirm?");
                }
            }
            PromoteDetailVO vo = new PromoteDetailVO();
            vo.setConsumeTotal(item.getConsumeTotal());
            vo.setPromoteUrl(item.getPromoteUrl());
            vo.setPromoteVisitBig(item.getPromoteVisitBig());
            // Stores the page's share of the advert's consumption in units of 1/10000. For
            // example, if the quotient for 2500 of 10000 is 0.25, the result is 2500, which
            // buildMessage shows as 25.0%.
            vo.setConsumerRatio(DataTool.divideLongValue(item.getConsumeTotal(), noticeVO.getConsumeTotal().longValue()).multiply(new BigDecimal(10000)).longValue());
            // 拼接url数据
            noticeVO.setNoticeUrl(noticeVO.getNoticeUrl() + "ruleId=" + noticeVO.getAdvertId() + "_" + item.getPromoteId() + "&");
            noticeVO.getPromoteDetailVOList().add(vo);
            noticeVOMap.put(item.getAdvertId(), noticeVO);
        });
        // 去掉url末尾多余的"&"
        noticeVOMap.values().forEach(item -> item.setNoticeUrl(item.getNoticeUrl().substring(0, item.getNoticeUrl().length() - 1)));
    }

    /**
     * 按AE邮箱发送钉钉提醒
     */
    private void sendEmail(Collection<PromoteRemindNoticeVO> list, List<Long> advertIds) {
        // This is Spring's Collection overload, so a null or empty collection sends nothing and
        // skips the AE lookups.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }

        //根据广告id获取ae信息
        List<DataPermissionDO> dataPerList = dataPermissonService.getBySourceIdsAndSourceType(advertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        //scope：广告业务 sourceID：广告id
        //广告id与ae id的映射 key：sourceID
        Map<Long, Long> advertAeMap = dataPerList.stream().filter(temp -> temp != null && temp.getAeId() != null).collect(Collectors.toMap(DataPermissionDO::getSourceId, DataPermissionDO::getAeId, (oldVal, newVal) -> newVal));
        if (advertAeMap == null) {
            throw new RuntimeException("广告对应的AE都是空");
        }
        //根据ae id列表获取ae邮箱列表
        List<Long> aeIds = dataPerList.stream().map(DataPermissionDO::getAeId).distinct().collect(Collectors.toList());
        //sso接口中员工用户信息包含邮箱
        List<AdminDto> adminList = remoteAdminService.batchFindAdminByIds(aeIds);
        //key：员工id
        Map<Long, String> aeEmailMap = adminList.stream().filter(temp -> temp != null && temp.getEmail() != null).collect(Collectors.toMap(AdminDto::getId, AdminDto::getEmail, (oldVal, newVal) -> newVal));
        if (aeEmailMap == null) {
            throw new RuntimeException("AE邮箱都为空");
        }

        list.forEach(item -> {
            // Each notice runs inside its own try, so a failed lookup or send for one advert is
            // logged and the remaining notices are still sent.
            try {
                Long aeId = advertAeMap.get(item.getAdvertId());
                String email = aeEmailMap.get(aeId);
                // This also covers adverts with no AE mapping: a null aeId finds no email, so the
                // notice is skipped with a warning.
                if (StringUtils.isBlank(email)) {
                    LOGGER.warn("ae:{} , 没有配置邮箱", aeId);
                    return;
                }
                // Outside production, every message goes to a fixed environment address instead of
                // the AE's own email.
                if (EnvironmentTool.isPrepub() || EnvironmentTool.isDev()) {
                    email = "dev-notice@mail.example";
                } else if (EnvironmentTool.isDaily()) {
                    email = "test-notice@mail.example";
                }
                String message = buildMessage(item);
                ddNotice.sendMessage(Lists.newArrayList(email), message);
                LOGGER.info("落地页异常消息提醒:{}",message);
            } catch (Exception e) {
                LOGGER.warn("发送钉钉告警异常，param={}", JSONObject.toJSONString(item), e);
            }
        });
    }

    /**
     * 构建警告内容
     */
    private String buildMessage(PromoteRemindNoticeVO vo) {
        StringBuilder message = new StringBuilder();
        // The consumption is divided by 100 and shown in yuan, so 12345 displays as 123.45元.
        message.append("广告ID：").append(vo.getAdvertId()).append("\n").append("广告名称：").append(vo.getAdvertName()).append("\n").append("广告计划消耗：").append(vo.getConsumeTotal().intValue() / (double) 100).append("元").append("\n").append("异常原因：").append("\n");
        if (!CollectionUtils.isEmpty(vo.getPromoteDetailVOList())) {
            int index = 1;
            for (PromoteDetailVO item : vo.getPromoteDetailVOList()) {
                // All three values are divided by 100 for display. For example, a page consumption
                // of 5000 shows as 50.0元, a ratio of 2500 as 25.0%, and an arrival rate of 9500 as
                // 95.0%.
                message.append("      ").append("异常落地页").append(index).append("：落地页消耗").append(item.getConsumeTotal().longValue() / (double) 100).append("元，消耗占比").append(item.getConsumerRatio().longValue() / (double) 100).append("%，到达率").append(item.getPromoteVisitBig().longValue() / (double) 100).append("%，投放地址").append(item.getPromoteUrl()).append("\n");
                index++;
            }
        }
        // The message ends with the current time and the confirm URL whose ruleIds mute these
        // pages for the rest of the day.
        message.append("异常时间：").append(DateUtils.getSecondStr(new Date())).append("\n").append("点击此处，今日不再提醒：").append(vo.getNoticeUrl());
        return message.toString();
    }
}
