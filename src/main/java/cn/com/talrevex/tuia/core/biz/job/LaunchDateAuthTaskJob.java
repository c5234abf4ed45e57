/*
 * Runs at midnight to sync advert states through LaunchDateBO. It calls launchDateAuthTask first
 * and then openDuiItem, and logs a start and an end message.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.bo.advert.LaunchDateBO;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * 凌晨同步广告状态
 */
@ElasticJob(name = "launchDateAuthTaskJob", cron = "0 0 0 ? * * *",description = "凌晨同步广告状态",overwrite=true)
public class LaunchDateAuthTaskJob  implements SimpleJob{

	private static final Logger logger = LoggerFactory.getLogger(LaunchDateAuthTaskJob.class);
	
	@Value("${talrevex.job.skip:false}")
	private boolean isSkipJob;
	
    @Autowired
    private LaunchDateBO launchDateBO;
	
	
	
	@Override
	public void execute(ShardingContext shardingContext) {
		// When talrevex.job.skip is true, the midnight run does nothing.
		if(isSkipJob){
			return ;
		}
		
		logger.info("投放日期校验开始执行." );
		
		try {
			// If launchDateAuthTask throws, openDuiItem is skipped. The exception is logged at
			// info level, and the end message is still written.
			launchDateBO.launchDateAuthTask();
			launchDateBO.openDuiItem();
		} catch (Exception e) {
			logger.info("投放日期校验",e);
		}
		
		logger.info("投放日期校验执行结束");
	}

}
