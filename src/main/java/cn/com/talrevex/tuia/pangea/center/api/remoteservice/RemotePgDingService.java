package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.PgDingRemindDto;

import java.util.List;

/**
 * 告警相关服务
 */
@AdvancedFeignClient
public interface RemotePgDingService {
    /**
     * 类别查询 -- 根据Type区分流量测试和媒体测试 -- 1:流量测试 2:媒体测试
     */
    List<PgDingRemindDto> getDingConfigByType(Integer type);

    /**
     * 修改告警配置
     */
    Boolean updateDingConfig(Integer type, List<PgDingRemindDto> updateConfigs);
}
