/*
 * Runs two background jobs: one brings adverts' valid status in line with stock and launch dates,
 * the other reopens coupon items that were closed. Each public entry point starts a thread that
 * schedules a java.util.Timer to run its job at once and then every 30 seconds. A failed run is
 * retried on the next tick, and the timer is cancelled on the tick after a success or on its 32nd
 * tick at the latest. The status job first sorts advert ids into lists by target status across
 * three checks, then writes each list in batches of up to 500. The reopen job follows closed items
 * to their adverts and back to their items, then enables each item remotely.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advert;

import cn.com.talrevex.goods.center.api.remoteservice.front.RemoteItemGoodsService;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTalrevexItemDto;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertCommonBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.LaunchDateBO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTalrevexItemService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertInvalidRemindService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.CloseTalrevexItemRecordService;
import cn.com.talrevex.tuia.core.biz.service.others.ExecuteRecordService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.tuia.advert.enums.AdvertInvalidReasonEnum;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LaunchDateBOImpl implements LaunchDateBO {
    private static final String UPDATE_ADVERT_VAILD_STATUS_MESSAGE = "the advert=[{}] validStatus to be set=[{}], and the srcValidStatus=[{}]";

    /**
     * With the post-increment check in run, a timer is cancelled on its 32nd tick at the latest,
     * 31 periods of 30 seconds, about 15.5 minutes, after the first run.
     */
    private static final int MAX_EXECTURE_TIMES = 30;

    private Logger logger = LoggerFactory.getLogger(LaunchDateBOImpl.class);
    /**
     * 每批次最大语句数量
     */
    private static final int SQL_MAX_EXECUTE_LENGTH = 500;

    /**
     * 每30秒执行一次
     */
    private static final long EXECTUE_PERIOD = 30*1000;

    @Autowired
    private AdvertCommonBackendBO advertCommonBackendBO;

    @Autowired
    private AdvertService advertService;

    @Autowired
    private ExecuteRecordService executeRecordService;

    @Autowired
    private RemoteItemGoodsService remoteItemGoodsService;

    @Autowired
    private CloseTalrevexItemRecordService closeTalrevexItemRecordService;

    @Autowired
    private AdvertInvalidRemindService advertInvalidRemindService;

    @Autowired
    private AdvertTalrevexItemService advertTalrevexItemService;

    @Override
    public void launchDateAuthTask() {
        // The thread only creates and schedules the Timer, which runs the job on its own thread,
        // so this method returns without waiting for any run.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                logger.info("RemoteLaunchBackendService.launchDateAuthTask begin");
                startTimerTask();
            }

        });
        thread.start();

    }

    /**
     * 开启定时任务
     */
    private void startTimerTask(){
        Timer  timer = new Timer();
        timer.schedule(new TimerTask() {

            // Task state: isSuccess stops further runs once the job returns true, lastFinish marks
            // whether a run is in progress, and maxExecture counts ticks.
            boolean isSuccess = false;

            int lastFinish = 1;

            int maxExecture = 0;
            /**
             * 要执行的定时任务
             */
            @Override
            public void run() {
                // Runs the job only when no run is in progress and none has succeeded yet; a run
                // that returns false is tried again on the next 30-second tick.
                if(lastFinish == 1 && !this.isSuccess){
                    lastFinish = 0;
                    this.isSuccess = doLaunchDateAuthTask();
                    lastFinish = 1;
                }else if(this.isSuccess){
                    timer.cancel();
                }
                // Counts every tick, including one that just ran the job; values 0 through 30
                // pass, so the check first fires on the 32nd tick and ends the retries.
                if(maxExecture++ > MAX_EXECTURE_TIMES){
                    logger.error("execute times of launchDateAuthTask more than [{}]", MAX_EXECTURE_TIMES);
                    timer.cancel();
                }
            }
        }, 0, EXECTUE_PERIOD);
    }

    private boolean doLaunchDateAuthTask() {
        try {
            // Expiry reminders go out first; that method catches its own errors, so a failure
            // there does not stop the status checks.
            sendExpireAdvertDingNotice();
            List<Long> vaildIds = new ArrayList<>();
            List<Long> launchDateIds = new ArrayList<>();
            List<Long> stockShortageIds = new ArrayList<>();
            List<Long> couponInvalidIds = new ArrayList<>();
            //账户预算权限验证,如果该账户库存不足,则将广告状态设置为库存不足
            doAccountBudgetAuth(vaildIds, stockShortageIds,launchDateIds,couponInvalidIds);
            //广告预算权限验证,如果该广告库存不足,则将广告状态设置为库存不足
            doAdvertBudgetAuth(vaildIds, stockShortageIds,launchDateIds,couponInvalidIds);
            //投放日期验证,如果该广告在投放日期内并且是有效广告,则开启广告
            doLaunchDateAuth(vaildIds,launchDateIds,couponInvalidIds);

            // Writes start only after all three checks have filled the lists; any exception from a
            // check or a write makes this run return false, so the timer repeats the whole job.
            logger.info("the advertIds={} validStatus to be set 1(有效)", vaildIds);
            updateValidStatus(vaildIds,1);
            logger.info("the advertIds={} validStatus to be set 8(库存不足)", stockShortageIds);
            updateValidStatus(stockShortageIds,8);
            logger.info("the advertIds={} validStatus to be set 9(非投放日期)", launchDateIds);
            updateValidStatus(launchDateIds,9);
            logger.info("the advertIds={} validStatus to be set 10(券码失效)", couponInvalidIds);
            updateValidStatus(couponInvalidIds,10);
            logger.info("RemoteLaunchBackendService.launchDateAuthTask Success");
            return true;
        }catch (Exception e){
            logger.error("launchDateAuthTask error", e);
            return false;
        }
    }

    /**
     * 发送已过期广告的钉钉提醒
     */
    private void sendExpireAdvertDingNotice() throws TuiaCoreException {
        try {
            List<Long> expireAdvertIds = Lists.newArrayList();

            // Both bounds are midnights in the JVM's default time zone, taken with Joda-Time.
            Date today = new DateTime().withTimeAtStartOfDay().toDate();
            Date yesterday = new DateTime().withTimeAtStartOfDay().minusDays(1).toDate();
            List<AdvertDO> advertList = advertService.selectValidAdvertList();
            for (AdvertDO advertDO : advertList) {
                //投放结束日期为昨天，今天已过期
                Long advertId = advertDO.getId();
                // Date.equals compares exact milliseconds, so only adverts whose end date is
                // stored as yesterday at 00:00 are reminded; an end date of yesterday at 10:00
                // would not match.
                if (today.after(advertDO.getEndDate()) && yesterday.equals(advertDO.getEndDate())) {
                    expireAdvertIds.add(advertId);
                }
            }
            // No reminder call is made when no advert expired.
            if (expireAdvertIds.size() == 0) {
                return;
            }

            logger.info("the advertIds={} 有效广告到期钉钉提醒", JSON.toJSONString(expireAdvertIds));
            advertInvalidRemindService.advertInvalidRemind(expireAdvertIds, AdvertInvalidReasonEnum.ADVERT_PLAN_EXPIRE.getType());
        } catch (Exception e) {
            logger.error("处理广告过期定时任务发送钉钉提醒时出现异常");

        }
    }



    private void doAccountBudgetAuth(List<Long> vaildIds,List<Long> stockShortageIds,List<Long> launchDateIds,List<Long> couponInvalidIds) throws TuiaCoreException {
        // Adverts in status 6 are re-evaluated; the 6 passed on is used only in log lines.
        List<AdvertDto> advertDOs = advertService.getByValidStatus(6);
        validStatusAuth(advertDOs,vaildIds,stockShortageIds,launchDateIds,6,couponInvalidIds);
    }

    private void doAdvertBudgetAuth(List<Long> vaildIds,List<Long> stockShortageIds,List<Long> launchDateIds,List<Long> couponInvalidIds) throws TuiaCoreException {
        List<AdvertDto> advertDOs = advertService.getByValidStatus(7);
        validStatusAuth(advertDOs,vaildIds,stockShortageIds,launchDateIds,7,couponInvalidIds);
    }

    /**
     * 遍历并根据广告库存是否有效设置广告有效性
     * @param advertDOs 临时无效广告参数
     * @param vaildIds 有效广告参数
     * @param stockShortageIds 库存不足广告参数
     * @param srcValidStatus 原有效状态
     * @throws TuiaCoreException
     */
    private void validStatusAuth(List<AdvertDto> advertDOs,List<Long> vaildIds,List<Long> stockShortageIds,List<Long> launchDateIds,int srcValidStatus,List<Long> couponInvalidIds) throws TuiaCoreException {
        // Today's midnight is compared with the launch window, so an advert whose end date is
        // today at 00:00 still counts as within its dates.
        Date today = new DateTime().withTimeAtStartOfDay().toDate();
        for (AdvertDto advertDO : advertDOs) {
            Long advertId = advertDO.getId();
            // Stock is checked before dates, so an advert that is both short of stock and outside
            // its dates goes to status 8, not 9.
            if (advertCommonBackendBO.isStockShortage(advertDO.getTalrevexId())){
                stockShortageIds.add(advertId);
                logger.info(UPDATE_ADVERT_VAILD_STATUS_MESSAGE,advertId,8,srcValidStatus);
                continue;
            }
            if (today.before(advertDO.getStartDate()) || today.after(advertDO.getEndDate())) {
                launchDateIds.add(advertId);
                logger.info(UPDATE_ADVERT_VAILD_STATUS_MESSAGE,advertId,9,srcValidStatus);
                continue;
            }

            vaildIds.add(advertId);
            logger.info(UPDATE_ADVERT_VAILD_STATUS_MESSAGE,advertId,1,srcValidStatus);
        }
    }

    /**
     * 投放日期验证,如果该广告在投放日期内则开启广告
     * @param vaildIds
     * @param launchDateIds
     * @throws TuiaCoreException
     */
    private void doLaunchDateAuth(List<Long> vaildIds,List<Long> launchDateIds,List<Long> couponInvalidIds) throws TuiaCoreException {
        Date today = new DateTime().withTimeAtStartOfDay().toDate();
        // Status-1 adverts are checked only against the end date; one whose end date is before
        // today's midnight moves to status 9.
        List<AdvertDto> advertDOs = advertService.getByValidStatus(1);
        for(AdvertDto advertDO:advertDOs){
            Long advertId = advertDO.getId();
            if (today.after(advertDO.getEndDate())){
                launchDateIds.add(advertId);
                logger.info(UPDATE_ADVERT_VAILD_STATUS_MESSAGE,advertId,9,1);
            }
        }

        // Status-9 adverts whose window now contains today's midnight move back to status 1; with
        // a start date of today at 00:00, today.before is false and the advert reopens.
        advertDOs = advertService.getByValidStatus(9);
        if(CollectionUtils.isNotEmpty(advertDOs)){
            for(AdvertDto advertDO:advertDOs){
                if(!(today.before(advertDO.getStartDate()) || today.after(advertDO.getEndDate()))) {
                    vaildIds.add(advertDO.getId());
                    logger.info(UPDATE_ADVERT_VAILD_STATUS_MESSAGE,advertDO.getId(),1,9);
                }
            }
        }
    }

    /**
     * 分批更新广告有效状态，每批最多500条
     * @param advertIds
     * @param status
     * @throws TuiaCoreException
     */
    private void updateValidStatus(List<Long>advertIds,Integer status) throws TuiaCoreException {
        // Each batch ends at a multiple of 500 or at the last index; for 1200 ids the calls cover
        // subList(0,500), (500,1000) and (1000,1200). An empty list makes no call.
        int maxLength  = advertIds.size();
        int j = 0;
        for(int i=1;i<=maxLength;i++){
            if(i%SQL_MAX_EXECUTE_LENGTH==0 || i == maxLength){
                advertService.updateValidStatusByIds(advertIds.subList(j, i), status);
                j=i;
            }
        }
    }

    @Override
    public void openDuiItem() {
        // As in launchDateAuthTask, this thread only schedules the reopen timer and then ends.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                logger.info("RemoteLaunchBackendService.openDuiItem begin");
                openTalrevexItemTimerTask();
            }

        });
        thread.start();
    }

    private boolean doOpenDuiItem() {
        try {
            // An empty list counts as success, so the timer stops on its next tick.
            List<Long> itemIds = closeTalrevexItemRecordService.selectClosedItemIds();
            if(CollectionUtils.isEmpty(itemIds)){
                return true;
            }
            // Item rows for the closed ids are mapped to their advert ids; an empty result also
            // returns true.
            List<AdvertTalrevexItemDto> itemDtos = advertTalrevexItemService.selectListByItemIds(itemIds,1);
            List<Long> advertIds = new ArrayList<>(itemDtos.size());
            for(AdvertTalrevexItemDto itemDto:itemDtos){
                advertIds.add(itemDto.getAdvertId());
            }
            if(CollectionUtils.isEmpty(advertIds)){
                return true;
            }
            List<AdvertDto> advertDtos = advertService.getAdvertsByIds(advertIds);
            //筛选有效状态不为2和5的广告
            List<Long> updateAdvertIds = new ArrayList<>(itemDtos.size());
            for(AdvertDto advertDto:advertDtos){
                int validStatus = advertDto.getValidStatus();
                // Adverts in status 2 or 5 are left out, so their items are not enabled here.
                if(2!=validStatus && 5!=validStatus ){
                    updateAdvertIds.add(advertDto.getId());
                }
            }
            // Items are read again by advert id, so every item of a remaining advert selected with
            // argument 1 is enabled, not only the ids from the closed records; itemIds is reused
            // to collect them for logging.
            itemDtos = advertTalrevexItemService.selectListByAdvertIds(updateAdvertIds,1);
            itemIds = new ArrayList<Long>(itemDtos.size());
            //调用远程接口开启券码
            List<Long> successOpenIds = new ArrayList<>();
            for(AdvertTalrevexItemDto item:itemDtos){
                Long itemId = item.getItemId();
                itemIds.add(itemId);
                DubboResult<Boolean> result =   remoteItemGoodsService.updateEnable(itemId, true);
                // An item counts as reopened only when the remote call succeeds and returns true;
                // the two log lines below show which ids failed.
                if(result.isSuccess() && result.getResult()){
                    successOpenIds.add(itemId);
                }
            }
            logger.info("the closed itemIds={}",itemIds);
            logger.info("success to open itemIds={}",successOpenIds);
            //更新记录表状态
            closeTalrevexItemRecordService.updateBatchState(successOpenIds);
            return true;
        }catch (Exception e){
            logger.error("openDuiItem failed, because of=[{}]",e);
            return false;
        }

    }

    private void openTalrevexItemTimerTask(){
        Timer  timer = new Timer();
        timer.schedule(new TimerTask() {

            boolean isSuccess = false;

            int lastFinish = 1;

            int maxExecture = 0;
            /**
             * 要执行的定时任务
             */
            @Override
            public void run() {
                if(lastFinish == 1 && !this.isSuccess){
                    lastFinish = 0;
                    this.isSuccess = doOpenDuiItem();
                    lastFinish = 1;
                }else if(this.isSuccess){
                    timer.cancel();
                }
                if(maxExecture++ > MAX_EXECTURE_TIMES){
                    logger.error("execute times of openTalrevexItemTimerTask more than [{}]", MAX_EXECTURE_TIMES);
                    timer.cancel();
                }
            }
        }, 0, EXECTUE_PERIOD);
    }

}
