/*
 * Contract for turning a device's tags into a list of crowd interest tag strings. The one method
 * takes the device id, consumer profile, filter result, ad request, device tag record and new-user
 * crowd map, and returns the tags.
 */
package cn.com.talrevex.tuia.filter.service;

import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.DeviceTagDto;
import cn.com.talrevex.nezha.engine.api.dto.ConsumerDto;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.List;
import java.util.Map;

public interface InterestAdvertTagFilter {


    /**
     * 是否兴趣用户(包括了人群包兴趣)
     * @param deviceId
     * @param filterResult
     * @return List<String>
     */
    List<String> getUserCrowdInterest(String deviceId, ConsumerDto consumerDto, FilterResult filterResult, ObtainAdvertReq obtainAdvertReq, DeviceTagDto tagDto, Map<String, String> newUserDmpTagsMap);

}
