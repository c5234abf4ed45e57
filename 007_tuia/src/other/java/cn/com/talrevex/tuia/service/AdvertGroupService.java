/*
 * Declares a void filter over advert ids, per-advert limit counts, a set of usable advert ids and
 * consumer records, so its output can only come back through the passed collections or other
 * state.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface AdvertGroupService {
    void filterConsumeReceiveInfo(List<Long> advertids, Map<Long, Integer> advertConsumerLimitCount, Set<Long> canUseAdverts, List<ConsumerInteractiveRecordDO> records);
}
