package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.CommonConfigDto;

import java.util.List;

/**
 * 通用配置项
 */
@AdvancedFeignClient
public interface RemoteCommonConfigService {

    /**
     * 获取当前环境的配置项
     * @return
     */
    List<CommonConfigDto> selectByEnv();

    /**
     * 根据配置项参数key获取配置项详情
     * @param configkey
     * @return
     */
    CommonConfigDto selectByParamKey(String configkey);

    /**
     * 新增配置
     * @return
     */
    Integer addConfig(CommonConfigDto req);

    /**
     * 删除配置
     * @param id
     * @return
     */
    Integer deleteConfigById(Long id);

    /**
     * 更新配置
     * @param req
     * @return
     */
    Integer updateConfigById(CommonConfigDto req);
}
