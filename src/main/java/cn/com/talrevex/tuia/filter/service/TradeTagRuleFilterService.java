/*
 * Declares one lookup that returns a user's interests as strings, built from the consumer, their
 * interaction records, an app code, the request, device tags and a third-party tag map, while
 * recording into a FilterResult.
 */
package cn.com.talrevex.tuia.filter.service;

import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.DeviceTagDto;
import cn.com.talrevex.nezha.engine.api.dto.ConsumerDto;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.List;
import java.util.Map;

public interface TradeTagRuleFilterService {

    List<String> getUserInterest(ConsumerDto consumerDto, List<ConsumerInteractiveRecordDO> consumerInteractiveRecordDOS, String appCode, FilterResult filterResult, ObtainAdvertReq obtainAdvertReq,
                                 DeviceTagDto deviceTagDto, Map<String, String> thirdPartDmpTage);
}
