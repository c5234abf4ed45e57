/*
 * Declares preference and tag checks on an id string. Most of them answer with a Boolean.
 * getPreferenceByList returns PeopleTagDto entries and getImei returns a String.
 * queryCoverUserLabelInfoByDeviceId takes an operation code and returns a String.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.PeopleTagDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteUserPreferenceService {
    Boolean getUserPreference(String deviceId);

    Boolean getPreferenceByIndustry(String deviceId,String industry);

    List<PeopleTagDto> getPreferenceByList(String deviceId, List<PeopleTagDto> tagDtos);

    String getImei(String deviceId);

    /**
     * 是否匹配到了标签
     *
     * @param depId
     * @return Boolean
     */
    Boolean isInterestedIn(String depId, List<String> tagList);

    Boolean isHitRolePlayGameTag(String depId);

    Boolean isMan(String depId);

    Boolean isInterestedInGame(String deviceId);

    /**
     * 通过操作id查询运营商标签信息
     *
     * @param operationCode
     * @return
     */
    String queryCoverUserLabelInfoByDeviceId(String operationCode);
}
