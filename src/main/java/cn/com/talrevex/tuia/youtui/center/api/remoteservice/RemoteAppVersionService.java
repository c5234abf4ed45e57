/*
 * Declares a remote client for app version records. It inserts one record, and from a version DTO
 * used as a query it fetches either the latest version or a forced-update count.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiAppVersionDto;

/**
 * @Description 版本相关接口
 */
@AdvancedFeignClient
public interface RemoteAppVersionService {

    int insert(YoutuiAppVersionDto version);

    //最新版本查询
    YoutuiAppVersionDto selectRecent(YoutuiAppVersionDto version);

    //强制更新版本查询
    int selectForcibleCount(YoutuiAppVersionDto version);


}
