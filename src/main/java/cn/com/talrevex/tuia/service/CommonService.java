/*
 * Declares shared helpers: a budget check for an advert and an amount, and a phone info lookup. It
 * also declares several ways to resolve location into an AdvQueryParam, from an ip alone up to an
 * ip plus area, tag map, device tags and filter result.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.DeviceTagDto;
import cn.com.talrevex.geo.api.dto.IpAreaDto;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.PhoneInfo;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.Map;

/**
 * 公用类
 */
public interface CommonService {

    /**
     * Returns a boolean for the advert and amount, and may throw TuiaException.
     */
    boolean isEnoughBudget(AdvertVO advertVO, Long amount) throws TuiaException;

    PhoneInfo getPhoneInfo(String material, String md5Open);

    /**
     * The one-argument form takes only the ip, whose parameter is named Ip here.
     */
    AdvQueryParam ipGeoAnalysis(String Ip);

    /**
     * ip解析定位：先用请求带来的地域信息，无效时再查询
     */
    AdvQueryParam ipGeoAnalysis(String ip, IpAreaDto ipAreaDto);

    /**
     * ip解析定位
     */

    AdvQueryParam ipGeoAnalysis(String ip, IpAreaDto ipAreaDto, Map<String, String> tagMap, String identity, boolean isCacheTail, DeviceTagDto deviceTag, FilterResult filterResult);

    /**
     * Takes an adspace string and an app id in place of an ip, and returns the same AdvQueryParam
     * type as the ip forms.
     */
    AdvQueryParam ipOrCityIdGeoAnalysis(String identity, String adspace, Integer appId, Map<String, String> tagMap, boolean isCacheTail, DeviceTagDto deviceTag, FilterResult filterResult);

    boolean isMeetActivityPriorityCondition(Map<String, String> tagMap, IpAreaDto ipAreaDto);

    /**
     * 确认是否满足gehash升级条件
     *
     * @param tagMap
     * @param ipAreaDto
     * @return
     */
    boolean isMeetGeoHashCondition(Map<String, String> tagMap, IpAreaDto ipAreaDto);
}
