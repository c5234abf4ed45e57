/*
 * Runs every hour to keep one history row per enabled advert for the current day, holding its
 * daily budget and valid status. During the first hour (00:00 to 01:00) a new row is built for
 * every enabled advert, dated the start of the day. In later hours it loads that day's rows, adds
 * rows for adverts that have none, and updates rows whose budget or status differ from the advert.
 * A row's budget only rises during the day, while its status always follows the advert. Inserts
 * and updates are collected first and written in two batch calls at the end.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.ReqAdvertBudgetDayHourHistioryDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.RspAdvertBudgetDayHourHistioryDto;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertBudgetDayHistioryService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.DateUtils;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * 每小时记录广告状态数据（是否有效、每天预算）等
 */

@ElasticJob(name = "hourUpdatAdvertStatusTaskJob", cron = "0 0 0/1 * * ?", description = "记录广告状态历史记录任务", overwrite = true)
public class HourUpdatAdvertStatusTaskJob implements SimpleJob {
    private static final Logger logger = LoggerFactory.getLogger(HourUpdatAdvertStatusTaskJob.class);

    /**
     * When talrevex.job.skip is true the hourly run does nothing. The property defaults to false.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private AdvertService advertService;

    @Autowired
    private AdvertBudgetDayHistioryService advertBudgetDayHistioryService;


    @Override
    public void execute(ShardingContext shardingContext) {
        // With talrevex.job.skip set to true, the run returns at once and writes nothing.
        if (isSkipJob) {
            return;
        }
        logger.info("每小时记录广告状态数据任务开始执行.");
        // The Joda DateTime only supplies the current hour; nowDate feeds the day-start
        // calculation.
        DateTime dt = DateTime.now();
        Date nowDate = new Date();
        // Converting the day start to a seconds string and back yields midnight at second
        // precision, which is both the date on new rows and the key used to look up existing ones.
        Date nowDateTime = DateUtils.getSecondDate(DateUtils.getSecondStr(DateUtils.getDayStartTime(nowDate)));
        List<RspAdvertBudgetDayHourHistioryDto> listInsert = Lists.newArrayList();
        List<RspAdvertBudgetDayHourHistioryDto> listUpdate = Lists.newArrayList();
        try {
            // Only adverts returned as enabled are considered, so adverts not in this list keep
            // whatever row they already have.
            List<AdvertDto> listAdvert = advertService.selectEnableList();
            // In hour 0, no rows for the new day are assumed to exist yet, so every advert is
            // inserted without a lookup.
            if (dt.getHourOfDay() < 1) { //若当前时间在00:00-01:00之间则全部插入
                listAdvert.forEach(advert -> listInsert.add(getHistioryDtoByAdvert(advert, nowDateTime)));
            } else {
                ReqAdvertBudgetDayHourHistioryDto req = new ReqAdvertBudgetDayHourHistioryDto();
                // Start and end are both the day start, so the query asks for the current day's
                // rows only.
                req.setStartDate(nowDateTime);
                req.setEndDate(nowDateTime);
                List<RspAdvertBudgetDayHourHistioryDto> listHistiory = advertBudgetDayHistioryService.selectBudgetDayHistiory(req);
                Map<Long, RspAdvertBudgetDayHourHistioryDto> histioryMap = new HashMap<>(listHistiory.size());
                listHistiory.forEach(dto -> {
                    // If two rows share an advert id, the later one replaces the earlier in the
                    // map.
                    RspAdvertBudgetDayHourHistioryDto dto1 = histioryMap.put(dto.getAdvertId(), dto);
                });
                listAdvert.forEach(advert -> {
                    RspAdvertBudgetDayHourHistioryDto histioryDto = histioryMap.get(advert.getId());
                    if (histioryDto == null) {  //若没有记录则新建
                        // An advert with no row yet, such as one enabled partway through the day,
                        // gets a new row built from its current values.
                        listInsert.add(getHistioryDtoByAdvert(advert, req.getStartDate()));
                    } else if (!Objects.equals(histioryDto.getBudgetDay(), advert.getBudgetPerDay()) || !Objects.equals(histioryDto.getValidStatus(), advert.getValidStatus())) {
                        // The row's budget is overwritten only when the new value is higher, so it
                        // keeps the day's highest budget seen so far.
                        if (ifChangeBudgetPerDay(histioryDto.getBudgetDay(), advert.getBudgetPerDay())) {
                            histioryDto.setBudgetDay(advert.getBudgetPerDay());
                        }
                        // The valid status is copied every time, unlike the budget.
                        histioryDto.setValidStatus(advert.getValidStatus());
                        listUpdate.add(histioryDto);
                    }
                });

            }
            // The batch calls run only when their lists are non-empty, so an hour with no changes
            // makes no write calls.
            if (CollectionUtils.isNotEmpty(listInsert)) {
                advertBudgetDayHistioryService.insertBudgetDayHistioryBatch(listInsert);
                logger.info("每小时记录广告状态数据任务执行插入数据， = [{}] 条", listInsert.size());
            }
            if (CollectionUtils.isNotEmpty(listUpdate)) {
                advertBudgetDayHistioryService.updateBudgetDayHistioryBatch(listUpdate);
                logger.info("每小时记录广告状态数据任务执行更新数据， = [{}] 条", listUpdate.size());
            }
        } catch (TuiaCoreException e) {
            // Only TuiaCoreException is caught; the closing log line still runs after it, and
            // nothing collected up to that point is written.
            logger.error("每小时记录广告状态数据任务异常，异常原因：[{}]" , e.getResultMessage());
        }
        logger.info("每小时记录广告状态数据任务执行结束");
    }

    //是否改变每日预算，只有在广告每日预算提高时才需要修改
    private boolean ifChangeBudgetPerDay(Long histioryBudgetDay, Long nowBudgetPerDay) {
        // A null new budget never replaces the recorded one.
        if (nowBudgetPerDay == null) {
            return false;
        }

        // A recorded null budget is replaced by any non-null new budget.
        if (nowBudgetPerDay != null && histioryBudgetDay == null) {
            return true;
        }

        // Example: recorded 100 and new 150 give true, so the row becomes 150; recorded 100 and
        // new 80 give false, so it stays 100.
        if (nowBudgetPerDay != null && histioryBudgetDay != null && histioryBudgetDay < nowBudgetPerDay) {
            return true;
        }

        return false;
    }

    /**
     * The date passed in becomes the row's curDate; the budget and valid status are taken from the
     * advert as they are now.
     */
    private RspAdvertBudgetDayHourHistioryDto getHistioryDtoByAdvert(AdvertDto advert, Date nowDate) {
        RspAdvertBudgetDayHourHistioryDto histioryDto = new RspAdvertBudgetDayHourHistioryDto();
        histioryDto.setAdvertId(advert.getId());
        histioryDto.setBudgetDay(advert.getBudgetPerDay());
        histioryDto.setCurDate(nowDate);
        histioryDto.setValidStatus(advert.getValidStatus());
        return histioryDto;
    }
}
