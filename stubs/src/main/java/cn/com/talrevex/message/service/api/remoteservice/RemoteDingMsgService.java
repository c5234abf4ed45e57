// Stand-in for the maker's message service client: DingTalk messages sent by the message server.
package cn.com.talrevex.message.service.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.message.service.api.dto.DingGeneralMsgRquest;
import cn.com.talrevex.message.service.api.enums.DingMsgTypeEnum;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDingMsgService {

    /**
     * To the group robot with the given access token.
     */
    void sendRobotByToken(String accessToken, DingMsgTypeEnum msgType, DingGeneralMsgRquest request);

    /**
     * To the given admins, one by one.
     */
    void sendCorpConversation(List<Long> adminIds, DingMsgTypeEnum msgType, DingGeneralMsgRquest request);
}
