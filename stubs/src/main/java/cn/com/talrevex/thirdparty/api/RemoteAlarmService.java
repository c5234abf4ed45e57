// Stand-in for the maker's third-party gateway client: DingTalk alarms sent by the gateway server.
package cn.com.talrevex.thirdparty.api;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAlarmService {

    /**
     * To the group robot with the given key.
     */
    void sendDingding(String robotKey, String message);

    Boolean sendPersonalDingTextMsgByDingId(List<String> dingUserIds, String message);

    Boolean sendPersonalDingTextMsgByEmail(List<String> emails, String message);
}
