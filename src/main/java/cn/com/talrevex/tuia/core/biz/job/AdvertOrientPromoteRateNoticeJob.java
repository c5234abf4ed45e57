/*
 * Scheduled ElasticJob task that runs the orientation abnormal-monitoring pipeline for the
 * PROMOTE_ARRIVAL_RATE content type. Its content-type enum comes from cn.com.tuia.advert.enums
 * rather than the biz enums package used for the target type. buildAdvertConsumeNotice narrows
 * adverts through three chained filters, then handles and reports the remainder. execute wraps
 * this in the skip check, timing and error logging.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.tuia.advert.enums.AbnormalMonitoringContentTypeEnum;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringTargetTypeEnum;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.AdvertAbnormalMonitoringVO;
import cn.com.talrevex.tuia.core.biz.service.advertAbnormal.impl.AdvertOrientationAbnormalServiceImpl;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * @desc 配置落地页到达率推送
 *
 */
@Component
public class AdvertOrientPromoteRateNoticeJob implements SimpleJob {

	private static final Logger logger = LoggerFactory.getLogger(AdvertOrientPromoteRateNoticeJob.class);


	/**
	 * Bound from talrevex.job.skip, defaulting to false when the property is absent. When it is true,
	 * execute returns before any logging, so a skipped run leaves no trace.
	 */
	@Value("${talrevex.job.skip:false}")
	private boolean isSkipJob;

	/**
	 * The shared service does all of the filtering, handling and messaging. Only the first call is
	 * told the target and content type; the rest receive the narrowed list.
	 */
	@Autowired
	private AdvertOrientationAbnormalServiceImpl advertOrientationAbnormalService;
	@Override
	public void execute(ShardingContext shardingContext) {

		if(isSkipJob){
			return;
		}

		// 任务开始
		long startTime = System.currentTimeMillis();
		logger.info("配置落地页到达率异常提醒任务开始...");

		// Catching Exception keeps one failed run from propagating to the scheduler. The finishing
		// log still prints the elapsed time, e.g. 2000 ms minus 1700 ms gives 300.
		try{
			// 效果异常告警
			buildAdvertConsumeNotice();

		}catch (Exception e){
			logger.error("配置落地页到达率异常提醒任务异常", e);
		}

		// 任务执行结束
		logger.info("配置落地页到达率异常提醒任务执行结束.耗时{}毫秒",System.currentTimeMillis() - startTime);
	}

	/**
	 * 配置落地页到达率广告异常监控
	 */
	public void buildAdvertConsumeNotice(){

		// 筛选满足有效条件的广告
		List<AdvertAbnormalMonitoringVO> valisAdvertAbnormal = advertOrientationAbnormalService.filterVaild(AbnormalMonitoringTargetTypeEnum.ORIENTATION, AbnormalMonitoringContentTypeEnum.PROMOTE_ARRIVAL_RATE);
		// isEmpty returns true for null too, so a null from filterVaild stops here just like an
		// empty list.
		if (CollectionUtils.isEmpty(valisAdvertAbnormal)) {
			logger.info("配置落地页到达率异常监控，无有效广告");
			return;
		}

		// 筛选满足前置条件的广告
		List<AdvertAbnormalMonitoringVO> beforeConditionAdvertAbnormal = advertOrientationAbnormalService.filterBeforeCondition(valisAdvertAbnormal);
		if (CollectionUtils.isEmpty(beforeConditionAdvertAbnormal)) {
			logger.info("配置落地页到达率异常监控，无满足前置条件的广告");
			return;
		}

		// 筛选满足监控内容/规则条件的广告
		List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal = advertOrientationAbnormalService.filterRule(beforeConditionAdvertAbnormal);
		// Rule-matched adverts reach handleAbnormal and then abnormalMonitoringMsg in that order.
		// A throw from the first leaves the second uncalled until the next run.
		if (CollectionUtils.isEmpty(ruleAdvertAbnormal)) {
			logger.info("配置落地页到达率异常监控，无满足监控内容/规则条件的广告");
			return;
		}

		// 自动处理异常数据
		advertOrientationAbnormalService.handleAbnormal(ruleAdvertAbnormal);

		// 异常消息提醒
		advertOrientationAbnormalService.abnormalMonitoringMsg(ruleAdvertAbnormal);

	}

}
