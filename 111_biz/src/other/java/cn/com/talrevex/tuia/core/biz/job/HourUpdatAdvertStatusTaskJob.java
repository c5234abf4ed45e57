/*
 * Records each enabled advert's daily budget and valid status into a per-day history store every
 * time the job runs. During hour 0 it writes a new history row for every enabled advert. At any
 * later hour it loads the rows already stored for the same day, inserts rows for adverts that have
 * none, and updates rows whose budget or status differ. In existing rows the budget is only ever
 * raised, while the status always follows the advert. Inserts and updates are each sent as one
 * batch after both lists are built.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.ReqAdvertBudgetDayHourHistioryDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.RspAdvertBudgetDayHourHistioryDto;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertBudgetDayHistioryService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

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
import org.springframework.stereotype.Component;

@Component
public class HourUpdatAdvertStatusTaskJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(HourUpdatAdvertStatusTaskJob.class);

    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private AdvertService advertService;
    @Autowired
    private AdvertBudgetDayHistioryService advertBudgetDayHistioryService;

    @Override
    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            return;
        }
        logger.info("每小时记录广告状态数据任务开始执行.");

        DateTime dt = DateTime.now();
        Date nowDate = new Date();
        // This value is the curDate of new rows and also both the start and the end of the history
        // query, so all rows of one run share one day key.
        Date nowDateTime = DateUtils.getStartTime(nowDate);

        List<RspAdvertBudgetDayHourHistioryDto> listInsert = Lists.newArrayList();
        List<RspAdvertBudgetDayHourHistioryDto> listUpdate = Lists.newArrayList();
        try {
            //获取有效广告列表
            List<AdvertDto> listAdvert = this.advertService.selectEnableList();

            // Hour 0 is read in the JVM default time zone; in that hour no history lookup is made
            // and every enabled advert is queued for insert.
            if (dt.getHourOfDay() < 1) {
                listAdvert.forEach(advert -> listInsert.add(getHistioryDtoByAdvert(advert, nowDateTime)));
            } else {
                //获取广告状态历史列表
                ReqAdvertBudgetDayHourHistioryDto req = new ReqAdvertBudgetDayHourHistioryDto();
                req.setStartDate(nowDateTime);
                req.setEndDate(nowDateTime);

                List<RspAdvertBudgetDayHourHistioryDto> listHistiory = advertBudgetDayHistioryService.selectBudgetDayHistiory(req);
                Map<Long, RspAdvertBudgetDayHourHistioryDto> histioryMap = new HashMap(listHistiory.size());
                listHistiory.forEach(dto -> {
                    // If two history rows share an advert id, the later one in the list replaces
                    // the earlier.
                    RspAdvertBudgetDayHourHistioryDto dto1 = histioryMap.put(dto.getAdvertId(), dto);
                });

                listAdvert.forEach(advert -> {
                    RspAdvertBudgetDayHourHistioryDto histioryDto = histioryMap.get(advert.getId());
                    if (histioryDto == null) {
                        listInsert.add(getHistioryDtoByAdvert(advert, req.getStartDate()));
                    } else {
                        if (!Objects.equals(histioryDto.getBudgetDay(), advert.getBudgetPerDay())
                                || histioryDto.getValidStatus() != advert.getValidStatus()) {
                            // Example: stored budget 500 and advert budget 300 gives false, so 500
                            // stays and only the status is written; stored 300 and advert 500
                            // gives true, and 500 is written.
                            if (ifChangeBudgetPerDay(histioryDto.getBudgetDay(), advert.getBudgetPerDay())) {
                                histioryDto.setBudgetDay(advert.getBudgetPerDay());
                            }
                            histioryDto.setValidStatus(advert.getValidStatus());
                            listUpdate.add(histioryDto);
                        }
                    }
                });
            }

            if (CollectionUtils.isNotEmpty(listInsert)) {
                advertBudgetDayHistioryService.insertBudgetDayHistioryBatch(listInsert);
                logger.info("每小时记录广告状态数据任务执行插入数据， = [{}] 条", listInsert.size());
            }

            if (CollectionUtils.isNotEmpty(listUpdate)) {
                advertBudgetDayHistioryService.updateBudgetDayHistioryBatch(listUpdate);
                logger.info("每小时记录广告状态数据任务执行更新数据， = [{}] 条", listUpdate.size());
            }
        } catch (TuiaCoreException e) {
            logger.error("每小时记录广告状态数据任务异常，异常原因：[{}]", e.getResultMessage());
        }

        logger.info("每小时记录广告状态数据任务执行结束");
    }

    /**
     * Returns true only when the new budget is non-null and either no budget is stored or the
     * stored one is smaller, so a null new budget never overwrites.
     */
    private boolean ifChangeBudgetPerDay(Long histioryBudgetDay, Long nowBudgetPerDay) {
        if (nowBudgetPerDay == null) {
            return false;
        }

        if (nowBudgetPerDay != null && histioryBudgetDay == null) {
            return true;
        }

        if (nowBudgetPerDay != null && histioryBudgetDay != null) {
            if (histioryBudgetDay < nowBudgetPerDay) {
                return true;
            }
        }

        return false;
    }

    /**
     * Builds an unsaved history row from the advert's id, daily budget and valid status, stamped
     * with the given day.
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
