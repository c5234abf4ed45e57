package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.NewsSettingConfigDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteNewsSettingConfigService {

    /**
     * Takes a whole list in one remote call.
     */
    boolean batchUpdate(List<NewsSettingConfigDto> list);

    /**
     * 按key获取配置
     *
     * @param key
     * @return
     */
    String getValueByKey(String key);

    /**
     * 保存相关配置
     *
     * @param key
     * @param value
     * @param operator
     * @param remark
     * @return
     */
    int saveConfig(String key, String value, Long operator, String remark);

    /**
     * 按关参数获取列表
     *
     * @param keyName
     * @param status
     * @return
     */
    List<NewsSettingConfigDto> getListByParam(Integer keyName, Integer status);

    /**
     * 按关参数获取总数
     *
     * @param keyName
     * @param status
     * @return
     */
    Integer getCountByParam(Integer keyName, Integer status);

    /**
     * 按key获取配置信息 带缓存
     *
     * @param key
     * @return
     */
    String getValueByKeyWithCache(String key);

    /**
     * 按key修改配置
     */
    int updateConfigByKey(String key, String value);
}
