/*
 * Remote sign-in contract: signInInfo reads a user's sign-in state by user id, and signIn performs
 * the action described by a SignReq and returns a Boolean.
 */
package cn.com.talrevex.tuia.ecb.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.api.dto.UserSignInfoDto;
import cn.com.talrevex.tuia.ecb.center.api.req.SignReq;

@AdvancedFeignClient
public interface RemoteUserSignInService {

    /**
     * 签到信息
     *
     * @param userId
     * @return
     */
    UserSignInfoDto signInInfo(Long userId);

    /**
     * 签到动作
     *
     * @param signReq
     * @return
     */
    Boolean signIn(SignReq signReq);

}
