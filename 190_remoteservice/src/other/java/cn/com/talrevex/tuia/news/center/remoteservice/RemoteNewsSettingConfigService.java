/*
 * Declares a remote client interface, marked by the Feign client annotation, for reading and
 * writing NewsSettingConfigDto records and string values looked up by key code.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.NewsSettingConfigDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteNewsSettingConfigService {

    boolean batchUpdate(List<NewsSettingConfigDto> dtoList);

    String getValueByKey(String keyCode);

    int saveConfig(String keyCode, String keyValue);

    /**
     * Takes the same two filters as getCountByParam, both boxed Integers, so a caller may pass
     * null.
     */
    List<NewsSettingConfigDto> getListByParam(Integer appId,Integer configType);

    Integer getCountByParam(Integer appId,Integer configType);

    String getValueByKeyWithCache(String keyCode);

}
