/*
 * Counts today's receive records per advert id into a map the caller supplies.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
import cn.com.talrevex.tuia.service.AdvertGroupService;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class AdvertGroupServiceImpl implements AdvertGroupService {

    private final Logger logger = LoggerFactory.getLogger(AdvertGroupServiceImpl.class);
    /**
     * 按广告累计今日的领取次数
     * @param limitAdvertTodayMap
     * @param todayConsumeList
     */
    @Override
    public void filterConsumeReceiveInfo(Map<Long, Integer> limitAdvertTodayMap, List<ConsumerInteractiveRecordDO> todayConsumeList) {
        // The caller's map is changed in place and its existing counts are added to; e.g. records
        // for adverts 7, 7 and 9 on an empty map give {7=2, 9=1}.
        for(ConsumerInteractiveRecordDO consumerVO:todayConsumeList){
            Integer todayConsumeReceiveCount = limitAdvertTodayMap.get(consumerVO.getAdvertId());
            // A first sighting stores 1, and a later one stores the previous count plus one.
            limitAdvertTodayMap.put(consumerVO.getAdvertId(), (todayConsumeReceiveCount==null?1:++todayConsumeReceiveCount));
        }
    }

}
