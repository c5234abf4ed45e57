package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.ConsumerRecordSerivce;

import java.util.List;
import java.util.Map;
import java.util.Optional;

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
        // The day window is looked up on every call, not cached here.
        Integer singleRepeatDays = serviceManager.getIntValue("advert.single.repeat.days");
        return consumerRecordSerivce.getHistoryJoinAdverts(consumerVOs, singleRepeatDays);
    }
    
    /**
     * 获取广告已投放次数，没有记录时为0
     */
    public int getAdvertLaunchedTimes(Map<Long, Integer> allUserTimesMap, Long advertId) {
        // An advert with no entry, or a null count, reads as 0. A null map throws
        // NullPointerException.
        return Optional.ofNullable(allUserTimesMap.get(advertId)).orElse(0);
    }
}
