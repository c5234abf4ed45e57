/*
 * Sets adverts to lapsed when they show no delivery data in the last fifteen days. execute runs
 * checkAdvertAbate unless the skip flag is on, inside a catch-all that only logs. checkAdvertAbate
 * starts from all adverts not yet lapsed, strikes out three exclusion lists, then writes status,
 * caches and the lapse flag in a fixed order.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class AdvertAbateCheckJob implements SimpleJob{
	private static final Logger logger = LoggerFactory.getLogger(AdvertAbateCheckJob.class);
	@Value("${talrevex.job.skip:false}")
	private boolean isSkipJob;
	@Autowired
	private DwAdverTimesDAO dwAdverTimesDAO;
	@Autowired
	private AdvertDAO advertDAO;
	@Autowired
	private AdvertService advertService;
	
	@Override
	public void execute(ShardingContext shardingContext) {
		// When talrevex.job.skip is true (default false) the job returns without touching any advert.
		if (isSkipJob) {
			return;
		}
		long startTime = System.currentTimeMillis();
		logger.info("检查广告失效任务开始");
		
		try {
			checkAdvertAbate();
		} catch (Exception e) {
			logger.error("检查广告失效任务异常", e);
		}

		logger.info("检查广告失效任务结束.耗时{}毫秒",System.currentTimeMillis()-startTime);
	}
	
	
	
	/**
	 * 对广告是否失效进行判断，置位
	 * 
	 */
	public void checkAdvertAbate() {
		//获取15天前时间
		Date day15Ago = DateTime.now().withTimeAtStartOfDay().minusDays(15).toDate();
		//今天开始时间
		Date today = DateTime.now().withTimeAtStartOfDay().toDate();
		
		//统计最近15天有数据的活跃广告
		List<Long> validAdvertIds = dwAdverTimesDAO.countAdvertIds(day15Ago, today);
		//获取未失效广告，并排除活跃广告、按创建时间和开始时间需保留的广告
		List<Long>  validAdvertInAdvert = advertDAO.selectNotAbateAdvertIds();
		// Both bounds are taken at start of day, so every run on the same day uses the same
		// window.
		List<Long> removeAdvertIdsCreate = advertDAO.getByCreate(day15Ago);
		List<Long> removeAdvertIdsStart = advertDAO.getByStart(today);
		// removeAll drops every occurrence of each listed id; if nothing is left, the run ends
		// with no writes.
		validAdvertInAdvert.removeAll(validAdvertIds);
		validAdvertInAdvert.removeAll(removeAdvertIdsCreate);
		validAdvertInAdvert.removeAll(removeAdvertIdsStart);
		if(validAdvertInAdvert.isEmpty()){
			return;
		}
		try {
			//需更新缓存的广告
			List<Long> validAdverts = advertDAO.getValidByAdvertIds(validAdvertInAdvert);
			// Read before the status update, so it names the candidates that were valid
			// beforehand; only those get their cache entries deleted below.
			advertDAO.updateValidStatusByIds(validAdvertInAdvert, 2);
			advertService.updateValidAdvertIdsCache();
			advertDAO.updateBatchStatus(0, 2, validAdvertInAdvert);
			if (!validAdverts.isEmpty()){
				advertService.batchDelAdvertCache(validAdverts);
			}
		} catch (TuiaCoreException e) {
			logger.error("批量更新广告状态失败:{}", e);
		}
		
		// Runs even after a caught TuiaCoreException, so the lapse flag is set although the writes
		// above may be partial.
		advertDAO.updateAbate(validAdvertInAdvert);
	}
}
