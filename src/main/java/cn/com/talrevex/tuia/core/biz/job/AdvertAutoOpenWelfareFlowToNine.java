/*
 * Collects launched adverts that match any of three rules: id in the list from
 * getAdvertListByNewAdvertiser, a daily budget below a shared limit, or a creation date compared
 * with a day offset. It then drops adverts under special agents or under advertisers listed in
 * system config, and switches welfare flow on for the rest. The chosen ids are written to Redis as
 * a comma-joined string before the status update. The thresholds, agent ids and open status come
 * from constants on AdvertAutoOpenWelfareFlowToZero, and any exception is only logged.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.others.SystemConfigService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Sets;

import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class AdvertAutoOpenWelfareFlowToNine implements SimpleJob {

    private Logger logger = LoggerFactory.getLogger(AdvertAutoOpenWelfareFlowToNine.class);

    /**
     * 昨日晚上自动开启的福利流量广告
     */
    private static final String YESTERDAY_NINE_OPEN_WELFARE_FLOW_ADVERT_LIST = "YESTERDAY_NINE_OPEN_WELFARE_FLOW_ADVERT_LIST";

    @Autowired
    private AdvertService advertService;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private SystemConfigService systemConfigService;


    @Override
    public void execute(ShardingContext shardingContext) {
        try {
            List<AdvertDO> advertList = advertService.selectLaunchAdvertList();
            logger.info("------------========------------NINE START ");
            List<Long> newAdvertiserIds = advertService.getAdvertListByNewAdvertiser();
            // A null result becomes an empty list so the contains checks in the lambdas below do
            // not fail.
            if(CollectionUtils.isEmpty(newAdvertiserIds)){
                newAdvertiserIds = Collections.emptyList();
            }

            List<Long> finalNewAdvertiserIds = newAdvertiserIds;
            // Advert ids, not advertiser ids, are checked against the returned list.
            Set<Long> advertId1 = advertList.stream().filter(dto -> finalNewAdvertiserIds.contains(dto.getId()))
                    .map(BaseDO::getId).collect(Collectors.toSet());

            // An advert with a null daily budget never matches this rule.
            Set<Long> advertId2 = advertList.stream().filter(dto -> dto.getBudgetPerDay() == null ? false : dto.getBudgetPerDay() < AdvertAutoOpenWelfareFlowToZero.LIMIT_BUDGET_PER_DAY)
                    .map(BaseDO::getId).collect(Collectors.toSet());

            // Matches when gmtCreate, shifted by LIMT_CREATE_ADVERT_TIME days through
            // DateUtils.daysAddOrSub, is still after the current time.
            Set<Long> advertId3 = advertList.stream()
                    .filter(dto -> DateUtils.daysAddOrSub(dto.getGmtCreate(), AdvertAutoOpenWelfareFlowToZero.LIMT_CREATE_ADVERT_TIME).after(new Date()))
                    .map(BaseDO::getId).collect(Collectors.toSet());
            // The union counts an advert that matches several rules only once.
            Set<Long> advertIds = Sets.newHashSet();
            advertIds.addAll(advertId1);
            advertIds.addAll(advertId2);
            advertIds.addAll(advertId3);

            List<Long> advertIdsByAgentIds = advertService.getAdvertsByAgentId(AdvertAutoOpenWelfareFlowToZero.SPECIAL_AGENT_IDS);
            if(CollectionUtils.isEmpty(advertIdsByAgentIds)){
                advertIdsByAgentIds = Collections.emptyList();
            }
            List<Long> finalAdvertIdsByAgentIds = advertIdsByAgentIds;

            // Adverts of advertisers listed in the "talrevex.free.advertiser" config are excluded as
            // well.
            String advertisers = systemConfigService.getSystemConfig("talrevex.free.advertiser").getTuiaValue();
            List<Long> advertiserList = StringTool.getLongListByStr(advertisers);
            List<AdvertDto> listByAdvertiserAdvert = advertService.getListByAdvertiserIds(advertiserList, null);
            if(CollectionUtils.isEmpty(listByAdvertiserAdvert)){
                listByAdvertiserAdvert = Collections.emptyList();
            }
            List<Long> listByAdvertiserIds = listByAdvertiserAdvert.stream().map(BaseDto::getId).collect(Collectors.toList());
            if(CollectionUtils.isEmpty(listByAdvertiserIds)){
                listByAdvertiserIds = Collections.emptyList();
            }
            List<Long> finalListByAdvertiserIds = listByAdvertiserIds;
            // Exclusions apply after the union. For example, candidates {1,2,3}, where 2 belongs
            // to a special agent and 3 to a listed free advertiser, leave {1}.
            advertIds = advertIds.stream().filter(dto -> !finalAdvertIdsByAgentIds.contains(dto)).filter(dto -> !finalListByAdvertiserIds.contains(dto)).collect(Collectors.toSet());
            String value = StringUtils.join(advertIds.toArray(), ",");
            // A plain set with no expiry replaces whatever the key held from the previous run.
            stringRedisTemplate.opsForValue().set(YESTERDAY_NINE_OPEN_WELFARE_FLOW_ADVERT_LIST, value);

            // The Redis list is written before this update, so if the update throws, Redis already
            // holds the new ids.
            advertService.updateWelfareFlowStatus(new ArrayList<>(advertIds), AdvertAutoOpenWelfareFlowToZero.OPEN_WELFARE_FLOW_STATUS);

            logger.info("------------========------------NINE END ");
        } catch (Exception e) {
            logger.error("晚上九点开启福利流量失败！", e);

        }
    }
}
