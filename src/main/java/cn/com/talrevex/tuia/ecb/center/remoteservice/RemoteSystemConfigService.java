package cn.com.talrevex.tuia.ecb.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.dto.SystemConfigDto;

import java.util.List;

/**
 * Boolean results are boxed and can be null, so test them with Boolean.TRUE.equals rather than
 * unboxing. updateOrInsertSystemConfig both creates and changes an entry for a key.
 */
@AdvancedFeignClient
public interface RemoteSystemConfigService {

    /**
     * 查询所有配置信息
     *
     * @return
     */
    List<SystemConfigDto> selectAll();


    /**
     * 查询指定配置信息
     *
     * @param key
     * @return
     */
    String selectByKey(String key);

    /**
     * 更新或保存配置信息
     *
     * @param key
     * @param value
     * @param description
     * @return
     */
    Boolean updateOrInsertSystemConfig(String key, String value, String description);

    /**
     * 删除配置信息
     * @param id
     * @return
     */
    Boolean delete(Long id);

}
