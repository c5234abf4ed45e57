/*
 * Declares remote calls for WechatXcx users, mostly keyed by openid. They cover two new-user
 * checks on a WechatXcxUserDto, account creation for existing users, and share and share-visit
 * recording against a serviceId. They also cover reward and account lookups, an auth-and-reward
 * call returning a Long, and a status fetch returning WechatUserStatus.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.xcx.VisitRewardRsp;
import cn.com.talrevex.tuia.news.center.dto.xcx.WechatUserStatus;
import cn.com.talrevex.tuia.news.center.dto.xcx.WechatXcxUserAccountDto;
import cn.com.talrevex.tuia.news.center.dto.xcx.WechatXcxUserDto;

@AdvancedFeignClient
public interface RemoteWechatXcxService {

    boolean isNewUser(WechatXcxUserDto wechatXcxUser);

    boolean isNewUserNotCreate(WechatXcxUserDto wechatXcxUser);

    void createAcount4OldUser(String openid);

    void shareVisit(String openid, String shareNo, Long serviceId);

    Long share(String openid, Long serviceId);

    VisitRewardRsp rewardInfo(String openid);

    WechatXcxUserAccountDto userAccountInfo(String openid);

    Long userAuthAndReward(String openid);

    WechatUserStatus getUserStatus(String openid);
}
