/*
 * Declares a remote client contract, marked @AdvancedFeignClient, for WeChat binding and notice
 * operations keyed by an openId, an account string, or a user id with an opType. Ten methods
 * return Integer codes, while the two lookups return a String and a Long.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.wechat;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.wechat.WeChatAccontDto;

@AdvancedFeignClient
public interface RemoteWeChatService {

    Integer enableWeChatNotice(String openId);

    Integer isEnableWeChatNotice(String openId);

    Integer isBindWeChat(String tuiaAccount);

    Integer isEvenBindWeChat(String openId, Long uId);

    Integer weChatBind(WeChatAccontDto wc);

    Integer weChatBindAgain(WeChatAccontDto wc);

    Integer cancelWeChatBind(Integer opType, Long uId);

    String selectOpenIdByUserId(Integer opType, Long uId);

    Integer isBindAndSend(String openId);

    Integer updateSendStatus(String openId);

    Long selectUserIdByOpenId(String openId);


    Integer isBind(Integer opType, Long uid);
}
