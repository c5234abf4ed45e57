/*
 * Once a day at 09:15, the job loads every app package linked to reports and passes each one to
 * AppPackageAutoUpdateBO.update. It gathers the notice lines each update returns and sends them
 * all in one sendDDMessage call. It does nothing unless update.job.switch is set to true.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.reports.biz.api.remoteservice.RemoteChartService;
import cn.com.talrevex.tuia.core.biz.bo.app.AppPackageAutoUpdateBO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.service.app.AppPackageService;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * 定时更新包含报表中的流量包信息
 *
 */
@ElasticJob(name = "updateAppPackageIdsJob", cron = "0 15 9 * * ?", description = "每天上午9点15分开始定时执行流量包自动更新", overwrite = true)
public class UpdateAppPackageIdsJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(UpdateAppPackageIdsJob.class);

    @Autowired
    private AppPackageService appPackageService;

    @Autowired
    private RemoteChartService remoteChartService;

    @Autowired
    private AppPackageDao appPackageDao;

    @Autowired
    private AppPackageAutoUpdateBO appPackageAutoUpdateBO;

    /**
     * 自动更新开关
     */
    @Value("${update.job.switch:false}")
    private Boolean isSkip;

    @Override
    public void execute(ShardingContext shardingContext) {
        // Despite its name, isSkip works as an enable switch: with the default false, the job
        // returns at once.
        if(!isSkip){
            return;
        }

        logger.info("定时更新报表中的流量包[Start]...");
        //自动更新流量包的dd提示信息
        List<String> ddList = new ArrayList<>();
        //查询出所有的关联报表的流量包
        List<AppPackageDO> appPackageDOS = appPackageDao.selectAllUpdate();
        // With no linked packages, nothing is updated and no message is sent, not even an empty
        // one.
        if(CollectionUtils.isEmpty(appPackageDOS)){
            logger.info("没有关联报表的流量包...");
            return;
        }
        appPackageDOS.stream().forEach(appPackageDO -> {
            // Each update's returned lines are appended in package order. The message goes out
            // only after every package is processed, so an exception from one update stops the
            // loop and nothing is sent.
            ddList.addAll(appPackageAutoUpdateBO.update(appPackageDO));
        });
        //发送dd提示信息
        appPackageAutoUpdateBO.sendDDMessage(ddList);
        logger.info("定时更新报表中的流量包[End]...");
    }

}
