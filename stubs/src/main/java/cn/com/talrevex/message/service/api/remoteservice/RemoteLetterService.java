// Stand-in for the maker's message service client: in-site letters sent by the message server.
package cn.com.talrevex.message.service.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.message.service.api.dto.LetterSendResult;
import cn.com.talrevex.message.service.api.dto.LetterSendRquest;

@AdvancedFeignClient
public interface RemoteLetterService {

    LetterSendResult send(LetterSendRquest request);
}
