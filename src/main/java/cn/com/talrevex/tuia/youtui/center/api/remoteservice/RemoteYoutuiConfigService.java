package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiSystemConfigDto;

import java.util.List;

/**
 * Remote interface for system config as String key/value pairs. selectByKey returns null for a
 * missing key, so callers must null-check before parsing. configByKey also records a remark with
 * the value.
 */
@AdvancedFeignClient
public interface RemoteYoutuiConfigService {

    /**
     * 根据key返回相应value
     *
     * @param key 要查询的key
     * @return 查询的value 不存在返回空
     */
    public String selectByKey(String key);

    /**
     * 根据key配置系统开关
     *
     * @param key    key
     * @param value  状态
     * @param remark 备注
     */
    public Boolean configByKey(String key, String value, String remark);

    /**
     * 查询系统配置列表
     *
     * @return
     */
    public List<YoutuiSystemConfigDto> selectSystemConfigList();

    /**
     * 更新系统配置
     * @param config
     */
    public void updateSystemConfig(YoutuiSystemConfigDto config);
}
