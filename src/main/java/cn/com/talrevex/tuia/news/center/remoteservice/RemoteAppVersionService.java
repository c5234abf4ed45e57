package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.AppVersionDto;
import cn.com.talrevex.tuia.news.center.enums.AppType;

/**
 * 版本升级相关
 */
@AdvancedFeignClient
public interface RemoteAppVersionService {
    /**
     * 查询最新的版本号
     *
     * @param appType
     * @return
     */
    AppVersionDto queryTheLatestVersion(AppType appType);
}
