/*
 * Declares one method that returns a user's interest tags as strings. It takes the consumer
 * profile, device id, filter result, ad request, device tag record and new-user tag map, the same
 * inputs as InterestAdvertTagFilter but with consumerDto first.
 */
package cn.com.talrevex.tuia.filter.service;

import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.DeviceTagDto;
import cn.com.talrevex.nezha.engine.api.dto.ConsumerDto;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.List;
import java.util.Map;

public interface TradeTagRuleFilterService {


    /**
     * 是否兴趣用户(包括了人群包兴趣)
     * @param deviceId
     * @param filterResult
     * @return List<String>
     */
    List<String> getUserInterest(ConsumerDto consumerDto, String deviceId, FilterResult filterResult, ObtainAdvertReq obtainAdvertReq, DeviceTagDto deviceTagDto, Map<String, String> newUserTagsMap);

}
