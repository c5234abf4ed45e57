/*
 * Rebuilds the table of landing-page URLs to patrol on each run. From today's per-advert day
 * statistics it keeps adverts with more than 100 launches and drops those whose tag mapping holds
 * match tag 03.01.0001 or banned tag 04.01.0008. It then looks up each remaining advert's
 * talrevexId and fetches the promote URLs for those ids from the remote goods service in batches
 * of 300. The stored records are then replaced wholesale: all old rows are deleted, and one row is
 * inserted per advert id and URL.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.goods.center.api.remoteservice.RemoteAdvertCouponGoodsBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.others.ShieldUrlCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.domain.others.ShieldUrlCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.joda.time.LocalDate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 每小时生成落地页巡查对象任务
 *
 */
@Component
public class AdvertWeChatLandingPageCheckJob implements SimpleJob {
	
	private static final Logger logger = LoggerFactory.getLogger(AdvertWeChatLandingPageCheckJob.class);

	@Value("${talrevex.job.skip:false}")
	private boolean isSkipJob;

	@Autowired
	private DwAdverTimesDAO dwAdverTimesDAO;

	@Autowired
	private AdvertTagDAO advertTagDAO;

	@Autowired
	private AdvertDAO advertDAO;

	@Resource
	private RemoteAdvertCouponGoodsBackendService remoteAdvertCouponGoodsBackendService;

	@Autowired
	private ShieldUrlCheckRecordDAO shieldUrlCheckRecordDAO;
	

	@Override
	public void execute(ShardingContext shardingContext) {
		if (isSkipJob) {
			return;
		}
		long startTime = System.currentTimeMillis();
		logger.info("每小时生成落地页巡查对象任务开始...");
		try {
			checkWeChatLandingPage();
		} catch (Exception e) {
			logger.error("每小时生成落地页巡查对象任务异常", e);
		}
		logger.info("每小时生成落地页巡查对象任务执行结束.耗时{}毫秒",System.currentTimeMillis()-startTime);
	}

	public void checkWeChatLandingPage() {
		//找到当日发券量大于100的广告
		List<DwsAdvertTimesDayDO> dwsAdvertTimesDayDOS = dwAdverTimesDAO.listByDate(LocalDate.now().toDateTimeAtStartOfDay().toDate());
		// The cut is strict, so a launch count of exactly 100 is left out; the statistics are
		// queried for the start of the current day.
		List<Long> advertIds = dwsAdvertTimesDayDOS.stream().filter(dwsAdvertTimesDayDO -> dwsAdvertTimesDayDO.getLaunchCount() > 100).map(DwsAdvertTimesDayDO::getAdvertId).collect(Collectors.toList());
		//查询标签映射表
		List<AdvertTagDO> advertTagDOS = advertTagDAO.listAdvertTagByAdvertIds(advertIds);
		//找到未匹配标签03.01.0001且未封禁标签04.01.0008的广告
		List<Long> needRecordAdvertIds = advertTagDOS.stream().filter(advertTagDO -> {
			// The filter walks tag-mapping rows, so an advert with no mapping row drops out here.
			String matchTagNums = advertTagDO.getMatchTagNums();
			String advertBannedTagNums = advertTagDO.getAdvertBannedTagNums();
			// A null tag string becomes an empty list, so a row with no tags passes; tags are
			// matched as exact strings after splitting on commas.
			List<String> matchTags = matchTagNums == null ? new ArrayList<>() : Arrays.asList(matchTagNums.split(","));
			List<String> advertBannedTags = advertBannedTagNums == null ? new ArrayList<>() : Arrays.asList(advertBannedTagNums.split(","));
			return !matchTags.contains("03.01.0001") && !advertBannedTags.contains("04.01.0008");
		}).map(AdvertTagDO::getAdvertId).collect(Collectors.toList());
		//通过广告ID找到落地页 记录
		List<AdvertDto> advertDtos = advertDAO.selectListByIds(needRecordAdvertIds);
		//<talrevexId,advertId>
		Map<Long,Long> talrevexAdvertIdMap = advertDtos.stream().collect(Collectors.toMap(AdvertDto::getTalrevexId, BaseDto::getId));
		// The toMap above throws when two adverts share a talrevexId, which ends the run before the
		// old records are deleted.
		List<Long> talrevexIds = new ArrayList<>(talrevexAdvertIdMap.keySet());
		// With 650 ids this gives 650/300+1 = 3 batches, covering ids 0-299, 300-599 and 600-649.
		int queryCount = talrevexIds.size() / 300 + 1; //分批查询，每批300个
		//<advertId,promoteUrl>
		Map<Long,String> advertUrl = new HashMap<>();
		for (int i = 0 ; i < queryCount ; i++){
			// skip and limit take a 300-id window of talrevexIds, which go to the remote service
			// as acgIds; each batch is one remote call.
			List<Long> acgIds = talrevexIds.stream().skip(i * 300).limit(300).collect(Collectors.toList());
			//<talrevexId,promoteUrl>
			Map<Long,String> talrevexIdUrlMap = remoteAdvertCouponGoodsBackendService.findByAcgIds(acgIds)
					.getResult().stream()
					.collect(Collectors.toMap(AdvertCouponGoodsDto::getAcgId, AdvertCouponGoodsDto::getPromoteURL));
			// Each acgId is mapped back to its advert id through talrevexAdvertIdMap.
			// Collectors.toMap rejects null values and repeated keys, so a null promote URL fails
			// the whole run.
			Map<Long,String> advertUrlMap = talrevexIdUrlMap.entrySet().stream().collect(Collectors.toMap(entry -> talrevexAdvertIdMap.get(entry.getKey()),Map.Entry::getValue));
			advertUrl.putAll(advertUrlMap);
		}
		//清空上次数据
		shieldUrlCheckRecordDAO.deleteAll();
		// The old records were deleted just above, only after every remote batch had returned, so
		// an exception in the lookups leaves the previous run's records in place.
		List<ShieldUrlCheckRecordDO> collect = advertUrl.entrySet().stream().map(entry -> {
			ShieldUrlCheckRecordDO checkRecordDO = new ShieldUrlCheckRecordDO();
			checkRecordDO.setAdvertId(entry.getKey());
			checkRecordDO.setUrl(entry.getValue());
			return checkRecordDO;
		}).collect(Collectors.toList());
		//插入本次更新数据
		shieldUrlCheckRecordDAO.batchInsert(collect);
	}
}
