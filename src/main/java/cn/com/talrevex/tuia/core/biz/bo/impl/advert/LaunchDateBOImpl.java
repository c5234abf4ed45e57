/*
 * Runs two self-retrying background jobs for adverts. The first sends a reminder for adverts whose
 * end date was yesterday. It then sorts adverts in valid statuses 6, 7, 1 and 9 into id lists by
 * stock, launch window and enable flag, and writes the new statuses 1, 8, 9 and 10 in batches. The
 * second re-enables, through the remote goods service, closed goods items linked to adverts not in
 * status 2 or 5, and marks those that reopened. Each job is started on a new thread that creates a
 * Timer, which repeats the job every 30 seconds until one run returns true or the tick limit is
 * passed.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advert;

import cn.com.talrevex.goods.center.api.remoteservice.front.RemoteItemGoodsService;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTalrevexItemDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertCommonBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.LaunchDateBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceDAO;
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
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Both public entry points return as soon as their thread is started, so callers get no result and
 * no error from the jobs themselves.
 */
@Service
public class LaunchDateBOImpl implements LaunchDateBO {

	/**
	 * Log pattern with three placeholders, in order: advert id, target valid status, source valid
	 * status.
	 */
	private final static String UPDATE_ADVERT_VAILD_STATUS_MESSAGE = "the advert=[{}] validStatus to be set=[{}], and the srcValidStatus=[{}]";
	/**
	 * Tick limit for both timers; because the check uses a post-increment, a timer is cancelled on
	 * its 32nd tick at the latest.
	 */
	private final static int MAX_EXECTURE_TIMES = 30; //定时任务最大执行次数
    
    private Logger logger = LoggerFactory.getLogger(LaunchDateBOImpl.class);
    /**
     * Largest number of ids passed to one updateValidStatusByIds call.
     */
    private final static int SQL_MAX_EXECUTE_LENGTH = 50;
    /**
     * Timer period in milliseconds (30 seconds); java.util.Timer.schedule with a period waits this
     * long after each run ends.
     */
    private final static long EXECTUE_PERIOD = 1000*30;

    @Autowired
    private AdvertCommonBackendBO advertCommonBackendBO;
	@Autowired
	private AdvertService advertService;
	@Autowired
	private AdvertDAO advertDAO;
	@Autowired
	private ExecuteRecordService executeRecordService;
	@Autowired
	private RemoteItemGoodsService remoteItemGoodsService;
	@Autowired
	private CloseTalrevexItemRecordService closeTalrevexItemRecordService;

	@Autowired
    private AdvertInvalidRemindService advertInvalidRemindService ;
    @Autowired
    private AdvertTalrevexItemService advertTalrevexItemService ;
    @Autowired
    private AccountDao accountDao;
    @Autowired
    private AccountFinanceDAO accountFinanceDAO;
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Override
    public void launchDateAuthTask() {
        // This thread only creates the Timer and then ends; the Timer's own thread keeps running
        // the retries.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                logger.info("RemoteLaunchBackendService.launchDateAuthTask begin");
                startTimerTask();
            }
        });
        thread.start();
    }

    private void startTimerTask() {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            // These fields live in the single TimerTask instance, so they carry the retry state
            // from one tick to the next.
            boolean isSuccess = false;
            int lastFinish = 1;
            int maxExecture = 0;
            @Override
            public void run() {
                // A tick runs the job only if the previous run is marked finished and no run has
                // succeeded yet; a failed run (false) is simply retried on the next tick.
                if(lastFinish == 1 && !isSuccess) {//如果上次执行完且本次没有执行成功，执行本次任务
                    lastFinish = 0;
                    isSuccess = doLaunchDateAuthTask();
                    lastFinish = 1;
                } else if (isSuccess) {//如果本次执行成功了，关闭timer
                    // Cancellation happens on the tick after the successful run, so one extra tick
                    // passes before the timer stops.
                    timer.cancel();
                }
                // Counts every tick, not just the ticks that run the job; with a limit of 30 the
                // comparison first holds when the counter is 31, on tick 32.
                if(maxExecture++ > MAX_EXECTURE_TIMES) {//其执行次数超过最大次数，关闭定时器
                    logger.error("execute times of launchDateAuthTask more than [{}]",MAX_EXECTURE_TIMES);
                    timer.cancel();
                }
            }
        }, 0, EXECTUE_PERIOD);
    }

    /**
     * Any exception thrown from the status steps, including an interruption during the batch
     * sleeps, makes this return false, and the whole sequence then runs again from the reminder
     * step on the next tick.
     */
    private boolean doLaunchDateAuthTask() {
        try {
            long start = System.currentTimeMillis();

			//对昨天到期的有效广告发送钉钉提醒
			sendExpireAdvertDingNotice();
            //步骤1：进行有效状态鉴定
            //1.1 进行预算修改后的广告审核
            List<Long> vaildIds = new ArrayList<Long>();//有效的
            List<Long> launchDateIds = new ArrayList<Long>();//非投放时期
            List<Long> stockShortageIds = new ArrayList<Long>();//库存不足
            List<Long> couponInvalidIds = new ArrayList<Long>();//券码失效
            // Adverts in status 6 and status 7 go through the same classification, appending to
            // the shared lists before the launch-date pass adds its own ids.
            doAccountBudgetAuth(vaildIds, stockShortageIds, launchDateIds, couponInvalidIds);
            doAdvertBudgetAuth(vaildIds, stockShortageIds, launchDateIds, couponInvalidIds);
            //1.2 进行投放日期鉴定
            doLaunchDateAuth(vaildIds, launchDateIds, couponInvalidIds);
            //步骤2：更新广告状态
            //2.1修改成有效
            logger.info("the advertIds={} validStatus to be set 1(有效)", vaildIds);
            // The writes run in the order 1, 8, 9, 10, so if an id were in more than one list, the
            // later status would win.
            updateValidStatus(vaildIds, 1);
            //2.2库存不足
            logger.info("the advertIds={} validStatus to be set 8(库存不足)", stockShortageIds);
            updateValidStatus(stockShortageIds, 8);
            //2.3修改非投放日期
            logger.info("the advertIds={} validStatus to be set 9(非投放日期)", launchDateIds);
            updateValidStatus(launchDateIds, 9);

            //2.4修改投放状态失效的优惠券
            logger.info("the advertIds={} validStatus to be set 10(券码失效)", couponInvalidIds);
            updateValidStatus(couponInvalidIds, 10);

            logger.info("RemoteLaunchBackendService.launchDateAuthTask Success cost {} ms", (System.currentTimeMillis() - start));
            return true;
        }catch (Exception e) {
            logger.error("launchDateAuthTask error", e);
        }
        return false;
    }

	/**
	 * 获取广告有效定向包的集合
	 * @param validAdvertIds 有效的广告Id集合
	 * @param validAdvertList 有效的广告集合
	 * @return 广告Id到其有效定向包列表的映射
	 */
	private Map<Long, List<AdvertOrientationPackageDto>> getAdvertValidOrientPkgMap(List<Long> validAdvertIds, List<AdvertDO> validAdvertList) {
    	//查询所有非删除的定向包
		List<AdvertOrientationPackageDto> pkgList = advertOrientationPackageDAO.selectByAdvertIdList(validAdvertIds);
		//按照广告Id进行分组，并转化为map
		Map<Long, List<AdvertOrientationPackageDto>> advertPkgMap = pkgList.stream().collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId));
		//过滤掉无效的定向包
		Map<Long, List<AdvertOrientationPackageDto>> validAdvertPkgMap = Maps.newHashMap();
		// Only adverts in validAdvertList become keys; an advert without packages, or with none
		// whose enableStatus is 1, is left out entirely, not mapped to an empty list.
		for (AdvertDO advert : validAdvertList) {
			List<AdvertOrientationPackageDto> advertPkgList = advertPkgMap.get(advert.getId());
			if (advertPkgList == null) {
				continue;
			}
			//过滤掉无效的定向包
			List<AdvertOrientationPackageDto> validPkgList = advertPkgList.stream().filter(pkg -> pkg.getEnableStatus().intValue() == 1).collect(Collectors.toList());
			if (CollectionUtils.isEmpty(validPkgList)) {
				continue;
			}
			 //重新放入map中
			validAdvertPkgMap.put(advert.getId(), validPkgList);
		}
		// Example: advert 7 with packages of enableStatus 1 and 0 maps to a one-element list, and
		// advert 8 with only a disabled package is absent.
		return validAdvertPkgMap;
	}

	/**
	 * 对结束日期为昨天的有效广告发送钉钉提醒
	 * @throws TuiaCoreException
	 */
	private void sendExpireAdvertDingNotice() throws TuiaCoreException{
    	// Every exception is caught and logged here, so a failed reminder never stops the status
    	// update that follows.
    	try {
			List<Long> expireAdvertIds = Lists.newArrayList();
			// Both bounds are local midnight, so the check below compares whole days.
			Date today = new DateTime().withTimeAtStartOfDay().toDate();
			Date yesterday = new DateTime().withTimeAtStartOfDay().minusDays(1).toDate();

			List<AdvertDO> advertList = advertService.selectValidAdvertList();
			for(AdvertDO advertDO:advertList) {
				Long advertId = advertDO.getId();
				//广告是否昨天到期
				if(today.after(advertDO.getEndDate()) && yesterday.equals(advertDO.getEndDate())) {
					expireAdvertIds.add(advertId);
				}
			}
			// With nothing expired, the reminder service is not called at all.
			if (expireAdvertIds.size() == 0) {
				return;
			}
			logger.info("the advertIds={} 有效广告到期钉钉提醒", JSON.toJSONString(expireAdvertIds));
			//调用钉钉 广告失效 的接口
			advertInvalidRemindService.advertInvalidRemind(expireAdvertIds, AdvertInvalidReasonEnum.ADVERT_PLAN_EXPIRE.getType());
		} catch (Exception e) {
			logger.error("处理广告过期定时任务发送钉钉提醒时出现异常");
		}
	}

    private void doAccountBudgetAuth(List<Long> vaildIds, List<Long> stockShortageIds, List<Long> launchDateIds, List<Long> couponInvalidIds) throws TuiaCoreException {
        List<AdvertDto> advertDOs = advertService.getByValidStatus(6);
        validStatusAuth(advertDOs, vaildIds, stockShortageIds, launchDateIds, 6, couponInvalidIds);
    }
    private void doAdvertBudgetAuth(List<Long> vaildIds, List<Long> stockShortageIds, List<Long> launchDateIds, List<Long> couponInvalidIds) throws TuiaCoreException {
        List<AdvertDto> advertDOs = advertService.getByValidStatus(7);
        validStatusAuth(advertDOs, vaildIds, stockShortageIds, launchDateIds, 7, couponInvalidIds);
    }

    /**
     * Each advert goes into at most one list, checked in this order: stock shortage first (target
     * 8), then the launch window (target 1 only if enableStatus is 1), otherwise outside the
     * window (target 9). An advert inside its window but not enabled is added nowhere and keeps
     * its status.
     */
    private void validStatusAuth(List<AdvertDto> advertDOs, List<Long> vaildIds, List<Long> stockShortageIds,
                                 List<Long> launchDateIds, int srcValidStatus, List<Long> couponInvalidIds) throws TuiaCoreException {
        Date today = new DateTime().withTimeAtStartOfDay().toDate();
        for(AdvertDto advertDO:advertDOs) {
            Long advertId = advertDO.getId();
            // Stock is checked before dates, so an out-of-stock advert becomes 8 even when its
            // launch window has also ended.
            if (advertCommonBackendBO.isStockShortage(advertDO.getTalrevexId())) {//库存不足
                stockShortageIds.add(advertId);
                logger.info(UPDATE_ADVERT_VAILD_STATUS_MESSAGE, advertId, 8, srcValidStatus);
            } else if(!today.before(advertDO.getStartDate()) && !today.after(advertDO.getEndDate())) {//在投放时间内
                if(Objects.equals(advertDO.getEnableStatus(), Integer.valueOf(1))){//已经被启用
                    vaildIds.add(advertId);
                    logger.info(UPDATE_ADVERT_VAILD_STATUS_MESSAGE, advertId, 1, srcValidStatus);
                }
            } else {//不在投放时间内，需要调整为非投放日期
                launchDateIds.add(advertId);
                logger.info(UPDATE_ADVERT_VAILD_STATUS_MESSAGE, advertId, 9, srcValidStatus);
            }

        }
    }

    /**
     * Adverts move both ways between 1 and 9. Status 1 adverts whose end date is before today go
     * to 9, and status 9 adverts back inside their window and enabled go to 1. A status 1 advert
     * whose start date is still ahead is not touched here.
     */
    private void doLaunchDateAuth(List<Long> vaildIds, List<Long> launchDateIds, List<Long> couponInvalidIds) throws TuiaCoreException {
        Date today = new DateTime().withTimeAtStartOfDay().toDate();

        List<AdvertDto> advertDOs = advertService.getByValidStatus(1);
        for(AdvertDto advertDO:advertDOs) {
            Long advertId = advertDO.getId();
            if(today.after(advertDO.getEndDate())) {
                launchDateIds.add(advertId);
                logger.info(UPDATE_ADVERT_VAILD_STATUS_MESSAGE, advertId, 9, 1);
            }
        }
        advertDOs = advertService.getByValidStatus(9);
        if (CollectionUtils.isNotEmpty(advertDOs)) {
            for(AdvertDto advertDO:advertDOs) {
                if(!today.before(advertDO.getStartDate()) && !today.after(advertDO.getEndDate()) && Objects.equals(advertDO.getEnableStatus(), Integer.valueOf(1))) {
                    vaildIds.add(advertDO.getId());
                    logger.info(UPDATE_ADVERT_VAILD_STATUS_MESSAGE, advertDO.getId(), 1, 9);
                }
            }
        }
    }

    /**
     * Ids are sent in slices of 50, ending with the remainder. For 120 ids the calls cover [0,50),
     * [50,100) and [100,120). An empty list makes no call and no sleep.
     */
    private void updateValidStatus(List<Long> advertIds, Integer status) throws Exception {
        //分批更新
        int maxLength = advertIds.size();
        int j = 0;
        for(int i = 1; i <= maxLength; i++) {
            if(i%SQL_MAX_EXECUTE_LENGTH == 0 || i == maxLength) {
        		advertService.updateValidStatusByIds(advertIds.subList(j, i), status);
            	j = i;
            	// Sleeps two seconds after each batch, the last one included.
            	Thread.sleep(2000);
            }
        }
    }

    @Override
    public void openDuiItem() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                logger.info("RemoteLaunchBackendService.openDuiItem begin");
                openTalrevexItemTimerTask();
            }
        });
        thread.start();
    }

    /**
     * Returning true on empty input ends the retries, since there is nothing left to reopen.
     */
    private boolean doOpenDuiItem() {
        try {
            //1.查询关闭过的商品id
            List<Long> itemIds  = closeTalrevexItemRecordService.selectClosedItemIds();
            if(CollectionUtils.isEmpty(itemIds)){
            	return true;
			}

			//2.查询投放且合法的广告关联的内部商品id
			List<AdvertTalrevexItemDto> itemDtos = advertTalrevexItemService.selectListByItemIds(itemIds, 1);
			List<Long> advertIds = new ArrayList<Long>(itemDtos.size());
			for(AdvertTalrevexItemDto itemDto : itemDtos){
				advertIds.add(itemDto.getAdvertId());
			}
			if(CollectionUtils.isEmpty(advertIds)){
				return true;
			}
			List<AdvertDto> advertDtos = advertService.getAdvertsByIds(advertIds);
			List<Long> updateAdvertIds = new ArrayList<Long>(itemDtos.size());
			for(AdvertDto advertDto : advertDtos){
				int validStatus = advertDto.getValidStatus();
				// Adverts whose validStatus is 2 or 5 are skipped, so their items stay closed.
				if(2 == validStatus || 5 == validStatus){
					continue;
				}
				updateAdvertIds.add(advertDto.getId());
			}
			// Links are read again by advert id, so every item of each kept advert is re-enabled,
			// not only the items found in the closed-item records.
			itemDtos = advertTalrevexItemService.selectListByAdvertIds(updateAdvertIds, 1);
			itemIds = new ArrayList<Long>(itemDtos.size());
			List<Long> successOpenIds = new ArrayList<Long>();
			for(AdvertTalrevexItemDto item : itemDtos){
				Long itemId = item.getItemId();
				itemIds.add(itemId);
				DubboResult<Boolean> result = remoteItemGoodsService.updateEnable(itemId, true);
				// An item counts as reopened only when the remote call succeeds and returns true.
				// Items that fail are not marked, yet the run still returns true, so the timer
				// does not retry them.
				if(result.isSuccess() && result.getResult()){
					successOpenIds.add(itemId);
				}
			}
			logger.info("the closed itemIds={}", itemIds);
			logger.info("success to open itemIds={}", successOpenIds);
            // Only the successfully reopened item ids are passed to the batch state update on the
            // close records.
            closeTalrevexItemRecordService.updateBatchState(successOpenIds);
			return true;
		} catch (Exception e) {
			logger.error("openDuiItem failed, because of=[{}]", e);
		}
        return false;
    }

    /**
     * Same retry scheme as startTimerTask: runs at once, then every 30 seconds until doOpenDuiItem
     * returns true or the tick limit is passed.
     */
    private void openTalrevexItemTimerTask() {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            boolean isSuccess = false;
            int lastFinish = 1;
            int maxExecture = 0;
            @Override
            public void run() {
                if(lastFinish == 1 && !isSuccess) {//如果上次执行完且本次没有执行成功，执行本次任务
                    lastFinish = 0;
                    isSuccess = doOpenDuiItem();
                    lastFinish = 1;
                } else if (isSuccess) {//如果本次执行成功了，关闭timer
                    timer.cancel();
                }
                if(maxExecture++ > MAX_EXECTURE_TIMES) {//其执行次数超过最大次数，关闭定时器
                    logger.error("execute times of openTalrevexItemTimerTask more than [{}]",MAX_EXECTURE_TIMES);
                    timer.cancel();
                }
            }
        }, 0, EXECTUE_PERIOD);
    }
}
