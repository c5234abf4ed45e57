/*
 * Defines a remote call that sends a TagLevel change notification and returns nothing.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.TagLevel;

@AdvancedFeignClient
public interface RemoteTagChangeNotifyService{


    /**
     * 标签变化通知数接口，核心侧
     * @param tagLevel
     */
    void messageNotify(TagLevel tagLevel);

}
