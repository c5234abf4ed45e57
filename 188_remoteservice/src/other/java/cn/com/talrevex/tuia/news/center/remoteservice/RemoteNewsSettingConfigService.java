package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.NewsSettingConfigDto;

import java.util.List;

/**
 * Remote service for reading, saving and paging news setting configs.
 */
@AdvancedFeignClient
public interface RemoteNewsSettingConfigService {

    /**
     * Sends the whole config list in one call and returns a single success flag.
     */
    public boolean batchUpdate(List<NewsSettingConfigDto> configList);

    /**
     * Uncached lookup by key; getValueByKeyWithCache is the cached variant.
     */
    String getValueByKey(String configKey);

    //新增配置
    int saveConfig(String key, String value,Long minutes);
    /**
     * 获取分页列表
     *
     * @param pageNum  页数
     * @param pageSize 每页多少条
     * @return
     */
    List<NewsSettingConfigDto> getListByParam(Integer pageNum, Integer pageSize);

    /**
     * 根据参数获取数量
     * @param type
     * @param status
     * @return
     */
    Integer getCountByParam(Integer type,Integer status);

    /**
     * 获取配置项(走缓存)
     *
     * @param configKey
     * @return
     */
    String getValueByKeyWithCache(String configKey);
}
