/*
 * Scheduled job that does nothing but log a line with the current time, formatted to seconds, each
 * time it runs; the sharding context is ignored.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.wolf.utils.DateUtils;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Description 测试任务类
 */
@Component
public class TestLogJob implements SimpleJob {

	private static final Logger LOG = LoggerFactory.getLogger(TestLogJob.class);

    @Override
    public void execute(ShardingContext shardingContext) {
    	LOG.info("打印测试任务日志， time：{}", DateUtils.getSecondStr(new Date()));
    }
}
