/*
 * Disables reminders named by string codes, many per call, reporting the outcome as a Boolean.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.remind;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

@AdvancedFeignClient
public interface RemoteRemindManageService {
    Boolean disableRemind(List<String> remindCodes);
}
