package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

/**
 * Sign-in state per user, with rounds and consecutive days as boxed Integer; newUser initialises
 * that state.
 */
@AdvancedFeignClient
public interface RemoteUserSignInService {
    /**
     * 查询用户的签到轮数
     * @param userId
     * @return
     */
   Integer getRounds(Long userId);

    /**
     * 查询用户的连续签到天数
     * @param userId
     * @return
     */
   Integer getContinueDays(Long userId);


    /**
     *对用户签到属性的初始化
     * @param userId
     * @return
     */
    Boolean newUser(Long userId);

}
