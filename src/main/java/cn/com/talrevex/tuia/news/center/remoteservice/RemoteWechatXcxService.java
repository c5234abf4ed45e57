/*
 * Declares a remote client for WeChat Xcx users, keyed by an openId string in most calls. It
 * covers new-user checks, account creation for old users, share and visit tracking, invitations,
 * read counting, task rewards and account records.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.xcx.AccountRecordDto;
import cn.com.talrevex.tuia.news.center.dto.xcx.UserTaskCountDto;
import cn.com.talrevex.tuia.news.center.dto.xcx.VisitRewardRsp;
import cn.com.talrevex.tuia.news.center.dto.xcx.WechatUserStatus;
import cn.com.talrevex.tuia.news.center.dto.xcx.WechatXcxUserAccountDto;
import cn.com.talrevex.tuia.news.center.dto.xcx.WechatXcxUserDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteWechatXcxService{
    boolean isNewUser(WechatXcxUserDto wechatXcxUser);
    
    boolean isNewUserNotCreate(WechatXcxUserDto wechatXcxUserDto);
    
    void createAcount4OldUser(String openId);
    
    void shareVisit(String openId , String referrer, Long shareId);
    
    Long share(String openId, Long kickResourceId);

    /**
     * rewardInfo, getReadTaskReward and getShareTaskReward all answer with a VisitRewardRsp for
     * one openId.
     */
    VisitRewardRsp rewardInfo(String openId);

    WechatXcxUserAccountDto userAccountInfo(String openId);

    Long userAuthAndReward(String openId);

    WechatUserStatus getUserStatus(String openId);

    /**
     * Takes both a user id and an openId. The page is a primitive int, so a page number must
     * always be given.
     */
    List<AccountRecordDto> pageAccountRecordByUser(Long userId, String openId, int page);

    Long userAddXcx(String openId);

    UserTaskCountDto getUserTaskCount(String openId);

    void userReadCount(String openId, Long eventType);

    /**
     * Both arguments are openIds, one for each side of the invitation.
     */
    void inviteNewUser(String openId, String inviteOpenId);

    VisitRewardRsp getReadTaskReward(String openId);

    VisitRewardRsp getShareTaskReward(String openId);
}
