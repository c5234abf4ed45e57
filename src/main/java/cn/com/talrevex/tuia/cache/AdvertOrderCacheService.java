/*
 * Answers two questions about a user's advert history. The first is which adverts the user joined
 * recently, over either a configured number of days or a repeat-test interval in hours. The second
 * is how often an advert has been launched, looked up in count maps the caller passes in. The
 * class keeps no state of its own beyond the two injected services. Filtering by days is delegated
 * to ConsumerRecordSerivce.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.RepeatTestGroup;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.ConsumerRecordSerivce;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 广告订单缓存服务
 *
 */
@Service
public class AdvertOrderCacheService extends BaseCacheService {

    @Autowired
    private ServiceManager serviceManager;

    @Autowired
    private ConsumerRecordSerivce consumerRecordSerivce;

    /**
     * 获取配置天数内用户已参与过的广告
     * @param consumerVOs 用户参与记录
     */
    public List<Long> getReceiveAdvertIds(List<ConsumerInteractiveRecordDO> consumerVOs) throws TuiaException{
        // The day count is read from configuration on every call, so a change takes effect without
        // a restart.
        Integer singleRepeatDays = serviceManager.getIntValue("advert.single.repeat.days");
        return consumerRecordSerivce.getHistoryJoinAdverts(consumerVOs, singleRepeatDays);
    }

    /**
     * With a repeat test group in the query, the adverts joined within its interval (hours);
     * otherwise as above.
     */
    public List<Long> getReceiveAdvertIds(List<ConsumerInteractiveRecordDO> consumerVOs, AdvQueryParam advQueryParam) throws TuiaException {
        RepeatTestGroup repeatTestGroup = advQueryParam.getRepeatTestGroup();
        if (repeatTestGroup == null || repeatTestGroup.getInterval() == null) {
            return getReceiveAdvertIds(consumerVOs);
        }
        // For example, with an interval of 6 at 12:00, the cut-off is 06:00. A record at 07:00 is
        // kept, one at 05:00 is dropped, and one at exactly 06:00 is also dropped because before
        // is strict. An advert joined twice in the window appears twice in the result.
        Date since = DateUtils.addHours(new Date(), -repeatTestGroup.getInterval());
        return consumerVOs.stream().filter(vo -> since.before(vo.getGmtCreate()))
                .map(ConsumerInteractiveRecordDO::getAdvertId).collect(Collectors.toList());
    }
    
    /**
     * 获取广告已投放次数，没有记录时为0
     */
    public int getAdvertLaunchedTimes(Map<Long, Integer> allUserTimesMap, Long advertId) {
        // Returns 0 both for an advert with no entry and for an entry mapped to null.
        return Optional.ofNullable(allUserTimesMap.get(advertId)).orElse(0);
    }

    /**
     * 获取dsp广告已投放次数 (key dspId;advertId)，没有记录时为0
     */
    public int getAdxAdvertLaunched(Map<String, Integer> allUserAdxMap, String key) {
        return Optional.ofNullable(allUserAdxMap.get(key)).orElse(0);
    }

    /**
     * 各广告已投放次数, as text by advert id; adverts with no record are left out
     */
    public Map<String, String> getAdvertLaunchedTimes(FilterResult filterResult, List<Long> advertIds) {
        // Keys and counts are stringified. A null count map from the FilterResult yields an empty
        // map. For example, ids [1, 2] with counts {1: 3} give {"1": "3"}.
        Map<String, String> launchedTimes = new HashMap<>();
        Map<Long, Integer> allUserTimesMap = filterResult.getAllUserTimesMap();
        if (allUserTimesMap != null) {
            advertIds.stream().filter(allUserTimesMap::containsKey)
                    .forEach(advertId -> launchedTimes.put(String.valueOf(advertId), String.valueOf(allUserTimesMap.get(advertId))));
        }
        return launchedTimes;
    }
}
