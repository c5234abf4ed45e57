package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.AppConfigDto;
import cn.com.talrevex.tuia.news.center.enums.Platform;

import java.util.List;

/**
 * Only the list-by-filter methods take a Platform. batchUpdate, listAll and
 * insertOrUpdateAppConfig have no platform argument, so writes and the full listing are not scoped
 * by platform in these signatures.
 */
@AdvancedFeignClient
public interface RemoteAppConfigService{
    /**
     * 列出所有有效配置<br>
     * 有效配置是指：未标记删除、已到启用时间的配置
     * 
     * @return
     */
    List<AppConfigDto> listAllValidConfig(Platform platform);

    /**
     * 列出大于指定版本号的配置列表
     *
     * @param version
     * @return
     */
    List<AppConfigDto> listConfigByVersion(Long version, Platform platform);

    /**
     * 根据Key获取配置列表
     *
     * @param key
     * @return
     */
    List<AppConfigDto> listConfigByKey(String key, Platform platform);

    /**
     * 批量写入配置
     *
     * @param list
     * @return
     */
    boolean batchUpdate(List<AppConfigDto> list);

    /**
     * 列出所有配置
     *
     * @return
     */
    List<AppConfigDto> listAll();

    /**
     * 插入/编辑Config
     * 
     * @param dto
     * @return
     * @throws BizException 
     */
    Boolean insertOrUpdateAppConfig(AppConfigDto dto) throws BizException;
}
