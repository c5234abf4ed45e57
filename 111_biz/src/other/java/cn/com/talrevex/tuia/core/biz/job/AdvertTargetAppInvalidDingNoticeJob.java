/*
 * Sends Ding reminders for valid adverts whose orientation-package check calls for one, with one
 * message per distinct set of reasons. sendInvalidAdvertNoticeHandle loads the valid adverts,
 * skips those with reminding off and checks each remaining advert alone. It groups the ids that
 * need a notice by their reason types, then sends and records each group.
 */
package cn.com.talrevex.tuia.core.biz.job;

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

	@Override
	public void execute(ShardingContext shardingContext) {
		if (isSkipJob) {
			return;
		}
		long startTime = System.currentTimeMillis();
		logger.info("每小时发送无效广告钉钉提醒任务开始...");
		try {
			sendInvalidAdvertNoticeHandle();
		} catch (Exception e) {
			logger.error("每小时发送无效广告钉钉提醒任务异常", e);
		}
		logger.info("每小时发送无效广告钉钉提醒任务执行结束.耗时{}毫秒",System.currentTimeMillis()-startTime);
	}


	public void sendInvalidAdvertNoticeHandle() throws TuiaCoreException{
		//获取全部有效广告
		List<AdvertDO> allValidAdvertList = advertService.selectValidAdvertList();

		//根据失效原因，对广告ID分组
		Map<String, List<Long>> reasonAdvertMap = Maps.newHashMap();

		for (AdvertDO advert : allValidAdvertList) {
			//判断广告当前失效提醒的开启状态
			if(advert.getInvalidRemindStatus() == 0){
				continue;
			}
			//根据广告数据构造定向包检查请求参数
			OrientPkgDingNoticeRequest param = this.buildOrientPkgRequest(advert);
			Boolean isNeedNotice = orientPkgDingNoticeProcess.check(param);
			//根据isNeedNotice判断是否需要发送钉钉
			if(!isNeedNotice){
				continue;
			}
			//分组
			this.putReasonAdverts(reasonAdvertMap, advert, param);
		}

		if(reasonAdvertMap.size() == 0){
			return;
		}

		//根据广告分组列表，遍历发送钉钉提醒并插入发送记录
		reasonAdvertMap.forEach((reasons, advertIdList) -> {
			SendDingNoticeRequest request = new SendDingNoticeRequest();
			request.setAdvertIds(advertIdList);
			request.setTypes(StringTool.getIntListByStr(reasons));
			this.sendDingNotice(request);
		});

	}

	/**
	 * Appends the advert id under the string form of its reason types, creating the list on the
	 * first id for a key.
	 */
	private void putReasonAdverts(Map<String, List<Long>> reasonAdvertMap, AdvertDO advert, OrientPkgDingNoticeRequest param){
		//检查结果转换字符串
		String reasons = StringTool.getStringByIntList(param.getTypes());
		//get现有批量提醒广告列表
		List<Long> advertIds = reasonAdvertMap.get(reasons);
		if (advertIds == null) {
			advertIds = new ArrayList<>();
			advertIds.add(advert.getId());
			reasonAdvertMap.put(reasons, advertIds);
		} else {
			advertIds.add(advert.getId());
		}
	}

	private OrientPkgDingNoticeRequest buildOrientPkgRequest(AdvertDO advert){
		OrientPkgDingNoticeRequest param = new OrientPkgDingNoticeRequest();
		param.setAdvertId(advert.getId());
		param.setAdvertIds(Lists.newArrayList(advert.getId()));
		param.setAdvertList(Lists.newArrayList(advert));
		return param;
	}

	/**
	 * Sends before recording, so a failed send inserts no record for that group.
	 */
	private void sendDingNotice(SendDingNoticeRequest request) {
		//发送钉钉提示
		orientPkgDingNoticeProcess.execute(request);
		//插入记录
		orientPkgDingNoticeProcess.insertRecord(request);
	}
}
