/*
 * Scheduled job that, unless the skip flag is set, calls launchDateBO.launchDateAuthTask and then
 * launchDateBO.openDuiItem, logging start and end.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.bo.advert.LaunchDateBO;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class LaunchDateAuthTaskJob implements SimpleJob {

	private static final Logger logger = LoggerFactory.getLogger(LaunchDateAuthTaskJob.class);

	@Value("${talrevex.job.skip:false}")
	private boolean isSkipJob;

	@Autowired
	private LaunchDateBO launchDateBO;

	@Override
	public void execute(ShardingContext shardingContext) {
		if (isSkipJob) {
			return;
		}
		logger.info("投放日期校验开始执行.");

		// Both calls share one try, so an exception from launchDateAuthTask skips openDuiItem for
		// this run; the exception is logged at info level and not rethrown.
		try {
			launchDateBO.launchDateAuthTask();
			launchDateBO.openDuiItem();
		} catch (Exception e) {
			logger.info("投放日期校验", e);
		}

		logger.info("投放日期校验执行结束");
	}

}
