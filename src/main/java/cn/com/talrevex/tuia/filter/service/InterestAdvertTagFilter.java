/*
 * Declares two lookups for an ad request: one returns interest strings built from a user id,
 * consumer, request, device tags and a tag map, recording into a FilterResult; the other derives a
 * string-to-string tag map from the request.
 */
package cn.com.talrevex.tuia.filter.service;

import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.DeviceTagDto;
import cn.com.talrevex.nezha.engine.api.dto.ConsumerDto;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.List;
import java.util.Map;

/**
 * 非洞察定向过滤
 *
 */
public interface InterestAdvertTagFilter {

    List<String> getUserCrowdInterest(String userId, ConsumerDto consumerDto, FilterResult filterResult, ObtainAdvertReq obtainAdvertReq, DeviceTagDto deviceTagDto,Map<String, String> dmpTagMap);

    Map<String,String> getThirdPartDmpTag(ObtainAdvertReq req);
}
