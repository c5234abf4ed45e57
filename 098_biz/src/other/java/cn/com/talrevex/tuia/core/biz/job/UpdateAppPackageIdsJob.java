/*
 * Scheduled job that loads the app packages returned by appPackageDao.selectAllUpdate and passes
 * each one to AppPackageAutoUpdateBO.update. It gathers the strings returned by every update call
 * into one list and hands that list to sendDDMessage in a single call at the end of the run.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.reports.biz.api.remoteservice.RemoteChartService;
import cn.com.talrevex.tuia.core.biz.bo.app.AppPackageAutoUpdateBO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.service.app.AppPackageService;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 定时更新报表中的流量包
 */
@Component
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

    @Value("${update.job.switch:false}")
    private Boolean isSkip;

    @Override
    public void execute(ShardingContext shardingContext) {
        // Runs only when update.job.switch is set to true; with the default of false the job
        // returns at once.
        if(!isSkip){
            return;
        }
        logger.info("定时更新报表中的流量包[Start]...");
        List<String> ddList = new ArrayList<>();
        List<AppPackageDO> appPackageDOS = appPackageDao.selectAllUpdate();
        if(CollectionUtils.isEmpty(appPackageDOS)){
            logger.info("没有关联报表的流量包...");
            return;
        }

        // Messages from all packages are collected first so that sendDDMessage runs once per run
        // rather than once per package; if update throws, the loop stops and no message is sent.
        appPackageDOS.stream().forEach(appPackageDO -> ddList.addAll(appPackageAutoUpdateBO.update(appPackageDO)));
        appPackageAutoUpdateBO.sendDDMessage(ddList);
        logger.info("定时更新报表中的流量包[End]...");
    }
}
