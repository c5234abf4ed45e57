/*
 * Scheduled job that raises arrival-rate alerts for landing pages of adverts that have this alert
 * turned on. It loads the alert settings and keeps only adverts in the valid list. It then flags
 * today's landing pages whose effective clicks pass the threshold and whose arrival rate falls
 * outside the set bounds. Advert and page pairs muted in RemindManageBO are dropped, and the rest
 * are joined with today's advert consumption into one notice per advert. Each notice holds a line
 * per page and a mute link, and goes through DDNotice to the advert's AE. promoteRemind passes one
 * advertIds list through every step, and some steps shrink it in place, so the step order matters.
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
import cn.com.talrevex.tuia.core.biz.job.model.PromoteDetailVO;
import cn.com.talrevex.tuia.core.biz.job.model.PromoteRemindNoticeVO;
import cn.com.talrevex.tuia.core.biz.qo.advert.AdvertStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;
import cn.com.talrevex.tuia.core.biz.util.DDNotice;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.EnvironmentTool;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSONObject;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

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
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 开启落地页有效到达率告警的广告，到达率异常实时告警提醒
 */
@Component
public class PromoteRemindNoticeJob implements SimpleJob {

    /**
     * When the property is true, execute returns at once and nothing is queried; it defaults to
     * false.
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

    @Override
    public void execute(ShardingContext shardingContext) {
        if(isSkipJob){
            return;
        }
        LOGGER.info("落地页到达率告警提醒任务开始");
        // Only TuiaCoreException is caught and logged here; any other runtime exception escapes to
        // the job framework.
        try {
            promoteRemind();
        } catch (TuiaCoreException e) {
            LOGGER.error("获取有效advertIds error", e);
        }
    }

    /**
     * Each stage stops early with a log line once nothing is left. filterAdvertIds and
     * isDisableNotice narrow advertIds in place, so the consumption and permission queries only
     * see adverts that still have a flagged page.
     */
    public void promoteRemind() throws TuiaCoreException {
        //提醒配置
        List<PromoteVisitRemindDto> promoteVisitRemindDtoList = BeanUtils.copyList(promoteVisitRemindDAO.queryPromoteRemindList(), PromoteVisitRemindDto.class);
        // One id per alert setting row; two rows for the same advert would make the toMap in
        // matchingPromote throw IllegalStateException.
        List<Long> advertIds = promoteVisitRemindDtoList.stream().map(PromoteVisitRemindDto::getAdvertId).collect(Collectors.toList());
        if(CollectionUtils.isEmpty(advertIds)){
            LOGGER.info("不存在开启异常提醒的广告");
            return;
        }

        //有效广告列表
        List<AdvertDto> adverts = advertService.getByValidStatus(1);
        // In-place intersection, e.g. configured [1,2,3] with valid adverts [2,3,4] leaves
        // advertIds as [2,3].
        filterAdvertIds(advertIds, adverts);
        if(CollectionUtils.isEmpty(advertIds)){
            LOGGER.info("开启异常提醒的广告都已失效");
            return;
        }

        //获取异常的落地页
        List<AdvertMaterialPromoteStatisticDto> promoteStatisticDtos = matchingPromote(advertIds, promoteVisitRemindDtoList);

        if(CollectionUtils.isEmpty(promoteStatisticDtos)){
            LOGGER.info("不存在异常的落地页");
            return;
        }

        //过滤关闭告警的数据
        promoteStatisticDtos = isDisableNotice(advertIds, promoteStatisticDtos);
        if(CollectionUtils.isEmpty(advertIds)){
            LOGGER.info("需要异常提醒的落地页告警都已关闭");
            return;
        }

        //广告当日消耗
        List<DwsAdvertTimesDayDO> dwsAdvertTimesDayDOS = queryAdvertConsume(advertIds);

        Map<Long, PromoteRemindNoticeVO> noticeVO = Maps.newHashMap();

        buildObject(noticeVO, dwsAdvertTimesDayDOS, promoteStatisticDtos, adverts);

        sendEmail(noticeVO.values(), advertIds);

    }

    /**
     * retainAll keeps the order of the configured ids and drops any id that is not among the valid
     * adverts.
     */
    private void filterAdvertIds(List<Long> advertIds, List<AdvertDto> adverts) {
        List<Long> validAdvertIds = adverts.stream().map(item -> item.getAdvertId()).collect(Collectors.toList());
        advertIds.retainAll(validAdvertIds);
    }


    /**
     * Fetches today's landing-page statistics for the remaining adverts, then keeps a row only if
     * its effective click PV is strictly above efClickCount and its arrival rate is strictly
     * outside the range from lessPromoteVisit to greaterPromoteVisit. With a threshold of 100 and
     * bounds of 20 and 80, a row with 150 clicks and rate 90 is flagged, 150 clicks and rate 50 is
     * not, and 90 clicks and rate 10 is not.
     */
    private List<AdvertMaterialPromoteStatisticDto> matchingPromote(List<Long> advertIds, List<PromoteVisitRemindDto> promoteVisitRemindDtoList) {

        List<AdvertMaterialPromoteStatisticDto> promoteStatistic = remotePromoteTestService.findAdvertPromoteStatisticDataByAdvertIds(advertIds, DateUtils.getDayDate(new Date()), DateUtils.getDayDate(new Date()));

        Map<Long, PromoteVisitRemindDto> promoteRemidMap = promoteVisitRemindDtoList.stream().collect(Collectors.toMap(PromoteVisitRemindDto::getAdvertId, Function.identity()));

        return promoteStatistic.stream().filter(item -> {
            PromoteVisitRemindDto dto = promoteRemidMap.get(item.getAdvertId());
            // A statistics row for an advert that has no alert setting is never flagged.
            if(Objects.isNull(dto)){
                return false;
            }
            Boolean flag = item.getEfClickPv() > dto.getEfClickCount()
                    && (item.getPromoteVisitBig() > dto.getGreaterPromoteVisit() || item.getPromoteVisitBig()< dto.getLessPromoteVisit());
            return flag;

        }).collect(Collectors.toList());

    }

    /**
     * Today's consumption per advert. buildObject keys these rows by advertId with toMap, so two
     * rows for one advert would throw there.
     */
    private  List<DwsAdvertTimesDayDO> queryAdvertConsume(List<Long> advertIds) {
        AdvertStatisticsQuery query = new AdvertStatisticsQuery();
        query.setAdvertIds(advertIds);
        query.setStartDate(DateUtils.getDayDate(new Date()));
        query.setEndDate(DateUtils.getDayDate(new Date()));
        return dwAdverTimesDAO.listGroupByAdvertAndCurDateForConsume(query);
    }

    /**
     * Muted rules are strings of the form advertId_promoteId, the same form buildObject writes
     * into the notice link. Matching rows are removed, and advertIds is then cut down to the
     * adverts that still have at least one row.
     */
    private List<AdvertMaterialPromoteStatisticDto> isDisableNotice(List<Long> advertIds, List<AdvertMaterialPromoteStatisticDto> promoteStatisticDtos) {
        List<String> ruleIds = remindManageBO.queryNotRemind();
        promoteStatisticDtos = promoteStatisticDtos.stream().filter(item -> !ruleIds.contains(item.getAdvertId() + "_" + item.getPromoteId())).collect(Collectors.toList());

        List<Long> statisticAdvertId = promoteStatisticDtos.stream().map(AdvertMaterialPromoteStatisticDto::getAdvertId).distinct().collect(Collectors.toList());
        advertIds.retainAll(statisticAdvertId);
        return promoteStatisticDtos;
    }

    /**
     * Groups flagged rows by advert into noticeVOMap. The first row for an advert creates the
     * notice with the advert name, or an empty string if the advert is not found, and today's
     * advert consumption, or 0 if there is no row. It also gets an empty detail list and the
     * confirm-URL base for the current environment. Every row then adds one detail entry and one
     * ruleId parameter to that notice.
     */
    private void buildObject(Map<Long,PromoteRemindNoticeVO> noticeVOMap, List<DwsAdvertTimesDayDO> dwsAdvertTimesDayDOS, List<AdvertMaterialPromoteStatisticDto> promoteStatisticDtos, List<AdvertDto> adverts) {

        Map<Long, AdvertDto> advertMap = adverts.stream().collect(Collectors.toMap(AdvertDto::getAdvertId, Function.identity()));

        Map<Long, DwsAdvertTimesDayDO> dwsAdvertTimesDayMap = dwsAdvertTimesDayDOS.stream().collect(Collectors.toMap(DwsAdvertTimesDayDO::getAdvertId, Function.identity()));

        promoteStatisticDtos.forEach(item -> {

            PromoteRemindNoticeVO noticeVO = noticeVOMap.get(item.getAdvertId());
            if(Objects.isNull(noticeVO)){
                noticeVO = new PromoteRemindNoticeVO();
                noticeVO.setAdvertId(item.getAdvertId());

                if(advertMap.get(item.getAdvertId()) != null){
                    noticeVO.setAdvertName(advertMap.get(item.getAdvertId()).getName());
                }else {
                    noticeVO.setAdvertName("");
                }

                if(dwsAdvertTimesDayMap.get(item.getAdvertId()) != null){
                    // The value goes through toString and Integer.valueOf, so a text that is not a
                    // plain int, such as a decimal or an out-of-range number, throws
                    // NumberFormatException.
                    noticeVO.setConsumeTotal(Integer.valueOf(dwsAdvertTimesDayMap.get(item.getAdvertId()).getConsumeTotal().toString()));
                }else {
                    noticeVO.setConsumeTotal(0);
                }
                noticeVO.setPromoteDetailVOList(new ArrayList<>());

                if(EnvironmentTool.isDev()){
                    noticeVO.setNoticeUrl("http://manager.dev.example/confirm?");
                }else if(EnvironmentTool.isDaily()){
                    noticeVO.setNoticeUrl("https://manager.test.example/confirm?");
                }else if(EnvironmentTool.isPrepub()) {
                    noticeVO.setNoticeUrl("http://manager.pre.example/confirm?");
                }else {
                    noticeVO.setNoticeUrl("https://manager.prod.example/confirm?");
                }
            }
            PromoteDetailVO vo = new PromoteDetailVO();
            vo.setConsumeTotal(item.getConsumeTotal());
            vo.setPromoteUrl(item.getPromoteUrl());
            vo.setPromoteVisitBig(item.getPromoteVisitBig());
            // The page's share of the advert's consumption, in basis points. For example, a page
            // consumption of 300 out of an advert total of 1200 gives 0.25 × 10000 = 2500, which
            // buildMessage prints as 25.0%.
            vo.setConsumerRatio(DataTool.divideLongValue(item.getConsumeTotal(), noticeVO.getConsumeTotal().longValue()).multiply(new BigDecimal(10000)).longValue());

            // Each page appends "ruleId=<advertId>_<promoteId>&". An advert 5 with pages 11 and 12
            // ends up as base?ruleId=5_11&ruleId=5_12&.
            noticeVO.setNoticeUrl(noticeVO.getNoticeUrl() + "ruleId=" + noticeVO.getAdvertId() + "_" + item.getPromoteId() + "&");

            noticeVO.getPromoteDetailVOList().add(vo);

            noticeVOMap.put(item.getAdvertId(), noticeVO);
        });

        noticeVOMap.values().forEach(item -> {

            // Removes the trailing '&'. Every notice is created while its first detail is being
            // added, so its URL always ends with '&' at this point.
            item.setNoticeUrl(item.getNoticeUrl().substring(0,item.getNoticeUrl().length() -1));

        });


    }

    /**
     * Finds each advert's AE through data permissions and then the AE's email. A notice whose AE
     * has no email is skipped with a warning, and the others are still sent.
     */
    private void sendEmail(Collection<PromoteRemindNoticeVO> list, List<Long> advertIds) {

        if(CollectionUtils.isEmpty(list)){
            return ;
        }
        List<DataPermissionDO> dataPerList = dataPermissonService.getBySourceIdsAndSourceType(advertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        // toMap throws if one advert has two permission rows or if an AE id is null.
        Map<Long,Long> advertAeMap =  dataPerList.stream().collect(Collectors.toMap(DataPermissionDO::getSourceId,DataPermissionDO::getAeId));
        if(advertAeMap == null){
            throw new RuntimeException("广告对应的AE都是空");
        }
        List<Long> aeIds = dataPerList.stream().map(DataPermissionDO::getAeId).distinct().collect(Collectors.toList());
        List<AdminDto> adminList = remoteAdminService.batchFindAdminByIds(aeIds);
        // Admins with a null email are filtered out first, because toMap rejects null values.
        Map<Long, String> aeEmailMap = adminList.stream().filter(admin -> admin.getEmail() != null).collect(Collectors.toMap(AdminDto::getId, AdminDto::getEmail));
        if(aeEmailMap == null){
            throw new RuntimeException("AE邮箱都为空");
        }
        // Each notice is sent inside its own try block, so one failed send is logged and the loop
        // goes on with the next notice.
        list.forEach(item -> {
            try {
                Long aeId = advertAeMap.get(item.getAdvertId());
                String email = aeEmailMap.get(aeId);
                if (StringUtils.isBlank(email)) {
                    LOGGER.warn("ae:{} , 没有配置邮箱", aeId);
                    return;
                }
                // 非生产环境改发测试邮箱
                if (!EnvironmentTool.isPrepub()&&!EnvironmentTool.isDev()) {
                    if (EnvironmentTool.isDaily()) {
                        email = "tester-a@mail.example";
                    }
                }else{
                    email = "tester-b@mail.example";
                }

                String message = buildMessage(item);
                ddNotice.sendMessage(Lists.newArrayList(email), message);
                LOGGER.info("落地页异常消息提醒:{}", message);
            } catch (Exception e) {
                LOGGER.warn("发送钉钉告警异常，param={}", JSONObject.toJSONString(item), e);
            }
        });
    }

    /**
     * Money and rates are stored in hundredths and divided by 100.0 here. Consumption 12345 prints
     * as 123.45元, ratio 2500 prints as 25.0%, and arrival rate 8500 prints as 85.0%.
     */
    private String buildMessage(PromoteRemindNoticeVO vo) {
       StringBuilder message = new StringBuilder();
       message.append(   "广告ID：").append(vo.getAdvertId()).append("\n")
               .append("广告名称：").append(vo.getAdvertName()).append("\n")
               .append("广告计划消耗：").append(vo.getConsumeTotal() / 100.0).append("元").append("\n")
               .append("异常原因：").append("\n");

       if(!CollectionUtils.isEmpty(vo.getPromoteDetailVOList())){
          // Pages are numbered from 1 in the order buildObject added them.
          int index = 1;
          for(PromoteDetailVO item : vo.getPromoteDetailVOList()){
               message.append("      ").append("异常落地页").append(index).append("：落地页消耗").append(item.getConsumeTotal() / 100.0).append("元，消耗占比").append( item.getConsumerRatio() / 100.0)
                      .append("%，到达率").append(item.getPromoteVisitBig() / 100.0).append("%，投放地址").append(item.getPromoteUrl()).append("\n");
              index++;
          }
       }
       // The message ends with the current time to the second and the mute link built in
       // buildObject.
       message.append( "异常时间：").append(DateUtils.getSecondStr(new Date())).append("\n")
               .append("点击此处，今日不再提醒：").append(vo.getNoticeUrl());

       return message.toString();

    }
}
