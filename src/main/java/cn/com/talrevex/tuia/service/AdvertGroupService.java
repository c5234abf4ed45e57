/*
 * Declares one void operation over a Long-to-Integer map and a list of
 * ConsumerInteractiveRecordDO.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;

import java.util.List;
import java.util.Map;

public interface AdvertGroupService {
    public void filterConsumeReceiveInfo(Map<Long, Integer> advIdPackageMap, List<ConsumerInteractiveRecordDO> recordList);
}
