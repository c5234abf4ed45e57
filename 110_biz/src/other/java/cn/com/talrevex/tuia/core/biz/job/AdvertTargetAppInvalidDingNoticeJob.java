/*
 * Sends hourly DingTalk reminders about invalid adverts, one notice per distinct combination of
 * reasons. The scheduler calls execute, which runs sendInvalidAdvertNoticeHandle and only logs any
 * exception it throws. That method checks each valid advert on its own through
 * OrientPkgDingNoticeProcess, groups the flagged advert ids by their reason list, and sends one
 * grouped request per reason key. Each send first notifies through the process and then records it
 * with insertRecord.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.OrientPkgDingNoticeProcess;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.OrientPkgDingNoticeRequest;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.SendDingNoticeRequest;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 每小时发送无效广告钉钉提醒任务
 *
 */
@Component
public class AdvertTargetAppInvalidDingNoticeJob implements SimpleJob {

	private static final Logger logger = LoggerFactory.getLogger(AdvertTargetAppInvalidDingNoticeJob.class);

    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

	@Autowired
	private AdvertService advertService;

	@Autowired
	private OrientPkgDingNoticeProcess orientPkgDingNoticeProcess;

	@Autowired
	private AdvertDAO advertDAO;

	@Override
	public void execute(ShardingContext shardingContext) {
        // When the talrevex.job.skip property is true, the job does nothing; unlike the recommend
        // job, dev is not skipped.
        if(isSkipJob){return;}
		long startTime = System.currentTimeMillis();
		logger.info("每小时发送无效广告钉钉提醒任务开始...");
		// Any exception ends the whole run, and the remaining adverts wait for the next scheduled
		// run, because the catch only logs it.
		try{
			sendInvalidAdvertNoticeHandle();	
		}catch(Exception e){
			logger.error("每小时发送无效广告钉钉提醒任务异常",e);
		}		
		long endTime = System.currentTimeMillis();
		logger.info("每小时发送无效广告钉钉提醒任务执行结束.耗时{}毫秒",endTime-startTime);
	}
	
	public void sendInvalidAdvertNoticeHandle() throws TuiaCoreException {		
		List<AdvertDO> allValidAdvertList = advertService.selectValidAdvertList();
		Map<String, List<Long>> reasonAdvertMap = Maps.newHashMap();
		for(AdvertDO advert:allValidAdvertList){
			// An invalidRemindStatus of 0 means the advert has reminders turned off, so it is
			// never sent to check.
			if(advert.getInvalidRemindStatus() == 0){
				continue;
			}
			//询问检测是否需要发送钉钉提醒
			OrientPkgDingNoticeRequest param = buildOrientPkgRequest(advert);
			Boolean isNeedNotice = orientPkgDingNoticeProcess.check(param);
			if(!isNeedNotice){
				continue;
			}
			putReasonAdverts(reasonAdvertMap, advert, param);
		}		
		// If no advert needs a notice, nothing is loaded or sent.
		if(reasonAdvertMap.size() == 0){
			return;
		}
		//发送钉钉提醒
		reasonAdvertMap.forEach((reasons,advertIdList) -> {
			SendDingNoticeRequest request = new SendDingNoticeRequest();
			request.setAdvertIds(advertIdList);
			request.setTypes(StringTool.getIntListByStr(reasons));		
			List<AdvertDO> advertDOS = advertDAO.getListByIds(advertIdList);	
			request.setAdvertList(advertDOS);	
			sendDingNotice(request);
		});		
	}
	
	private void putReasonAdverts(Map<String, List<Long>> reasonAdvertMap,
			AdvertDO advert, OrientPkgDingNoticeRequest param) {
		// The reason list is flattened to a string so that adverts with equal reasons share one
		// map key. For example, adverts 5 and 7 with the same types end up in one list, [5, 7].
		String reasons = StringTool.getStringByIntList(param.getTypes());
		List<Long> advertIds = reasonAdvertMap.get(reasons);//广告id
		if(advertIds == null){
			advertIds = new ArrayList<>();
			advertIds.add(advert.getId());
			reasonAdvertMap.put(reasons, advertIds);
		}else{
			advertIds.add(advert.getId());
		}
	}
	
	private OrientPkgDingNoticeRequest buildOrientPkgRequest(
			AdvertDO advert) {
		OrientPkgDingNoticeRequest param = new OrientPkgDingNoticeRequest();
		param.setAdvertId(advert.getId());
		param.setAdvertIds(Lists.newArrayList(advert.getId()));
		param.setAdvertList(Lists.newArrayList(advert));
		return param;
	}
	
	private void sendDingNotice(SendDingNoticeRequest request){
		// The notice is sent before the record is written, so a failure in execute leaves no
		// record for that reason group.
		orientPkgDingNoticeProcess.execute(request);
		orientPkgDingNoticeProcess.insertRecord(request);
	}
}
