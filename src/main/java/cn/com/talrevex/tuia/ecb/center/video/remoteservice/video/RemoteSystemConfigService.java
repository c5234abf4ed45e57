/*
 * Remote interface for system configuration: list all entries, read one value by key, or upsert a
 * key with its value and description.
 */
package cn.com.talrevex.tuia.ecb.center.video.remoteservice.video;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.video.dto.SystemConfigDto;

import java.util.List;

/**
 * 系统配置 service
 *
 */
@AdvancedFeignClient
public interface RemoteSystemConfigService {

    List<SystemConfigDto> selectAll();

    String selectByKey(String configKey);

    void updateOrInsertSystemConfig(String key, String value, String desc);
}
