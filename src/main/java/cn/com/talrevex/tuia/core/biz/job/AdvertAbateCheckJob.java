/*
 * Marks adverts as lapsed when dwAdverTimesDAO does not count them within a fifteen-day window,
 * then reports them to a remote service. execute returns at once when the skip flag is set or the
 * environment is dev. Otherwise it times checkAdvertAbate and logs any exception instead of
 * rethrowing it.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.util.EnvironmentTool;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.remoteservice.advert.RemoteAdvertSelectV2Service;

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
public class AdvertAbateCheckJob implements SimpleJob {
    private static final Logger logger = LoggerFactory.getLogger(AdvertAbateCheckJob.class);
    
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;
    
    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;
    
    @Autowired
    private AdvertDAO advertDAO;
    
    @Autowired
    private AdvertService advertService;
    
    @Autowired
    private RemoteAdvertSelectV2Service remoteAdvertSelectV2Service;
    
    @Override
    public void execute(ShardingContext shardingContext){
    	if(isSkipJob){
            return;
        }
        if (EnvironmentTool.isDev()) {
            return;
        }
        
        long startTime = System.currentTimeMillis();
        logger.info("检查广告失效任务开始");
        
        try{
            checkAdvertAbate();
        }catch (Exception e){
            logger.error("检查广告失效任务异常",e);
        }
        
        logger.info("检查广告失效任务结束.耗时{}毫秒",System.currentTimeMillis()-startTime);
    }
    
    //检查广告失效
    public void checkAdvertAbate() {
    	//15天不消耗的广告视为失效
        Date day15Ago = DateTime.now().withTimeAtStartOfDay().minusDays(15).toDate();
        // Both bounds are midnight in the JVM's default zone. A run at any hour of a day uses that
        // day's midnight as today and the midnight fifteen days earlier as the start, so the hour
        // of the run never shifts the window.
        Date today    = DateTime.now().withTimeAtStartOfDay().toDate();
        List<Long> validAdvertIds = dwAdverTimesDAO.countAdvertIds(day15Ago, today);
        List<Long> validAdvertInAdvert = advertDAO.selectNotAbateAdvertIds();
        List<Long> removeAdvertIdsCreate = advertDAO.getByCreate(day15Ago);
        List<Long> removeAdvertIdsStart = advertDAO.getByStart(today);

        // removeAll edits the DAO's list in place, so that list must be mutable. An id drops out
        // if it appears in any of the three lists. For example, with not-abated ids 1, 2, 3 and 4,
        // counted 1, created recently 2 and starting today 3, only 4 remains.
        validAdvertInAdvert.removeAll(validAdvertIds);
        validAdvertInAdvert.removeAll(removeAdvertIdsCreate);  //创建时间<15天 跳过
        validAdvertInAdvert.removeAll(removeAdvertIdsStart);   //开始时间是当天开始

        if(validAdvertInAdvert.isEmpty()){
            return;
        }
        try{
            // This is read before the status update below, so it reflects the adverts' state from
            // before this job changed them.
            List<Long> validAdverts = advertDAO.getValidByAdvertIds(validAdvertInAdvert);
            // 更新广告表状态
            advertDAO.updateValidStatusByIds(validAdvertInAdvert, 2);
            advertService.updateValidAdvertIdsCache();
            advertDAO.updateBatchStatus(0, 2, validAdvertInAdvert);
            if(!validAdverts.isEmpty()){
                advertService.batchDelAdvertCache("AdvertAbateCheckJob", validAdverts);
            }
        }catch (Exception e){
            // Returning here skips updateAbate and the remote report, so a failed batch leaves
            // those adverts unmarked until the queries select them again.
            logger.error("批量更新广告状态失败:{}",e);
            return;
        }
        advertDAO.updateAbate(validAdvertInAdvert);
        remoteAdvertSelectV2Service.reportAdvertDelete(validAdvertInAdvert);
    }
}
