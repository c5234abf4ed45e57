/*
 * Runs as a scheduled simple job that resets and reassigns the welfare-flow flag of adverts. It
 * first reads a string from Redis under a fixed key, parses it with StringTool into advert ids and
 * closes welfare flow for those adverts. It then loads the launching adverts and removes three
 * exclusion groups: adverts of the special agents, of new advertisers and of the configured free
 * advertisers. Of those left, it opens welfare flow for each advert that meets the budget and age
 * limits. The close call runs before the selection, so an advert closed here can be reopened in
 * the same run.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.others.SystemConfigService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.DateUtils;

import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * 零点自动开启福利流量定时任务
 */
@Component
public class AdvertAutoOpenWelfareFlowToZero implements SimpleJob{

    /**
     * Agent ids whose adverts this job never opens; Arrays.asList gives a fixed-size list, so ids
     * cannot be added to it at runtime.
     */
    public static final List<Long> SPECIAL_AGENT_IDS = Arrays.asList(139L);

    /**
     * Redis key read at the start of each run; its value is parsed into the advert ids whose
     * welfare flow is closed first, and this class only reads the key.
     */
    private static final String YESTERDAY_NINE_OPEN_WELFARE_FLOW_ADVERT_LIST = "YESTERDAY_NINE_OPEN_WELFARE_FLOW_ADVERT_LIST";

    private Logger logger = LoggerFactory.getLogger(AdvertAutoOpenWelfareFlowToZero.class);

    // 免费广告主 ID 列表的配置项
    public static final String TALREVEX_FREE_ADVERTISER = "talrevex.free.advertiser";

    // 零点自动开启福利流量，日预算限制
    public static final Long LIMIT_BUDGET_PER_DAY = 100000L;

    // 广告创建天数限制
    public static final Integer LIMT_CREATE_ADVERT_TIME = 3;

    /**
     * Status values passed to updateWelfareFlowStatus: execute passes 1 when opening and 0 when
     * closing.
     */
    public static final Integer OPEN_WELFARE_FLOW_STATUS = 1;

    public static final Integer CLOSE_WELFARE_FLOW_STATUS = 0;

    @Autowired
    private AdvertService advertService;

    @Autowired
    private SystemConfigService systemConfigService;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public void execute(ShardingContext shardingContext) {
        // Only TuiaCoreException is caught below; any other exception from Redis or the services
        // escapes execute, and the steps after the failing one are skipped.
        try {
            logger.info("------------============---------ZERO START");
            //昨天9点自动开启广告福利流量广告列表
            String value = stringRedisTemplate.opsForValue().get(YESTERDAY_NINE_OPEN_WELFARE_FLOW_ADVERT_LIST);
            List<Long> yesterdayNineOpenAdverts = StringTool.getLongListByStr(value);
            // 关闭广告福利流量
            advertService.updateWelfareFlowStatus(yesterdayNineOpenAdverts, CLOSE_WELFARE_FLOW_STATUS);
            // 投放中广告列表
            List<AdvertDO> advertList = advertService.selectLaunchAdvertList();
            // 不需要设置的特殊代理商广告Id列表
            List <Long> advertIds = advertService.getAdvertsByAgentId(SPECIAL_AGENT_IDS);
            // Each exclusion list is replaced by an empty list when it is null or empty, so the
            // contains checks in the stream filters never dereference null.
            if(CollectionUtils.isEmpty(advertIds)) {
                advertIds = Collections.emptyList();
            }
            // Lambdas may only capture effectively final locals, and advertIds is reassigned
            // above, hence this final copy; the other two final lists follow the same pattern.
            final List <Long> finalAdvertIds = advertIds;

            // 不需要设置的新广告主广告Id列表
            List <Long> newAdvertiserIds = advertService.getAdvertListByNewAdvertiser();
            if(CollectionUtils.isEmpty(newAdvertiserIds)) {
                newAdvertiserIds = Collections.emptyList();
            }
            final List <Long> finalNewAdvertiserIds = newAdvertiserIds;

            // 不需要设置的免费广告主广告Id列表
            String advertisers = systemConfigService.getSystemConfig(TALREVEX_FREE_ADVERTISER).getTuiaValue();
            List<Long> advertiserList = StringTool.getLongListByStr(advertisers);
            List<AdvertDto> listByAdvertiserAdvert = advertService.getListByAdvertiserIds(advertiserList, null);
            if(CollectionUtils.isEmpty(listByAdvertiserAdvert)) {
                listByAdvertiserAdvert = Collections.emptyList();
            }
            // The free-advertiser exclusion is matched against advert ids, so the advert DTOs
            // returned for those advertisers are reduced to their ids.
            List<Long> listByAdvertiserIds = listByAdvertiserAdvert.stream()
                    .map(BaseDto::getId).collect(Collectors.toList());
            if(CollectionUtils.isEmpty(listByAdvertiserIds)) {
                listByAdvertiserIds = Collections.emptyList();
            }
            final List <Long> finalListByAdvertiserIds = listByAdvertiserIds;

            // 日预算不低于限制且创建广告时间超过 3 天,满足上述其他条件，则开启广告福利流量。
            List<Long> resutl = advertList.stream()
                    .filter(dto -> !finalAdvertIds.contains(dto.getId()))
                    .filter(dto -> !finalNewAdvertiserIds.contains(dto.getId()))
                    .filter(dto -> !finalListByAdvertiserIds.contains(dto.getId()))
                    .filter(dto -> {
                        // A null daily budget passes this filter; otherwise the budget must be at
                        // least LIMIT_BUDGET_PER_DAY, so 100000 passes and 99999 is dropped. After
                        // this filter, an advert is kept only if its creation time shifted by
                        // LIMT_CREATE_ADVERT_TIME days lies before now.
                        if(dto.getBudgetPerDay() != null) {
                            return dto.getBudgetPerDay() >= LIMIT_BUDGET_PER_DAY;
                        } else {
                            // 设置预算为不限的广告,默认满足上述其他条件，则开启福利流量
                            return true;
                        }
                    })
                    .filter(dto -> DateUtils.daysAddOrSub(dto.getGmtCreate(), LIMT_CREATE_ADVERT_TIME)
                    .before(new Date()))
                    .map(BaseDO::getId)
                    .collect(Collectors.toList());
            // 开启福利流量
            advertService.updateWelfareFlowStatus(resutl, OPEN_WELFARE_FLOW_STATUS);
            logger.info("------------============---------ZERO END");
        } catch (TuiaCoreException e) {
            // The failure is only logged and not retried, and if the close step already ran, the
            // adverts from the Redis list stay closed when a later step fails.
            logger.error("零点开启福利流量失败！", e);
        }
    }
}
