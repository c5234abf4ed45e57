package cn.com.talrevex.tuia.ssp.center.api.remote.wechat;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.wechat.WeChatAccontDto;

/**
 * Where documented, identity and accountType use 1 for an administrator and 2 for an advertiser.
 * isEvenBindWeChat takes this code as a String, while the other methods take an Integer. User ids
 * are a String in the first three methods and a Long elsewhere, so callers must convert to each
 * method's type.
 */
@AdvancedFeignClient
public interface RemoteWeChatService {
    /**
     * 开启微信通知
     */
    Integer enableWeChatNotice(String userId);

    /**
     * 是否已启用微信通知
     */
    Integer isEnableWeChatNotice(String userId);
    /**
     * 是否绑定微信公众号
     *
     * @param userId
     * @return
     */
    Integer isBindWeChat(String userId);


    /**
     * 判断有无绑定其它微信
     *
     * @param identity     管理员账号: 1， 广告主账号： 2
     * @param userId  管理员或广告主userId
     * @return
     */
    Integer isEvenBindWeChat(String identity, Long userId);

    /**
     * 微信绑定
     *
     * @param weChatAccontDto
     * @return
     */
    Integer weChatBind(WeChatAccontDto weChatAccontDto);

    /**
     * 微信再次绑定
     *
     * @param weChatAccontDto
     * @return
     */
    Integer weChatBindAgain(WeChatAccontDto weChatAccontDto);

    /**
     * 根据userId  解绑
     *
     * @param accountType 1 管理员 2 广告主
     * @param userId
     * @return
     */
    Integer cancelWeChatBind(Integer accountType, Long userId);

    /**
     * 根据userId 和 Identity 获取openId
     *
     * @param identity
     * @param userId
     * @return
     */
    String selectOpenIdByUserId(Integer identity, Long userId);

    /**
     * 根据openId 判断是否绑定和发送check
     *
     * @param openId
     * @return
     */
    Integer isBindAndSend(String openId);

    /**
     * 根据openId 更新最后发送成功标记
     *
     * @param openId
     * @return
     */
    Integer updateSendStatus(String openId);

    /**
     * 根据openId 查询userId
     *
     * @param openId
     * @return
     */
    Long selectUserIdByOpenId(String openId);

    /**
     * 根据userId绑定类型获取是否已绑定
     *
     * @param accountType
     * @param userId
     * @return
     */
    Integer isBind(Integer accountType, Long userId);

    /**
     * 根据userId和绑定类型获取微信昵称
     *
     * @param accountType
     * @param userId
     * @return
     */
    String selectNickByUserId(Integer accountType,Long userId);


}
