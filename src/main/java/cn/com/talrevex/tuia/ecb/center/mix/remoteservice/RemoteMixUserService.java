/*
 * Declares remote lookups of a mix user keyed by user id and mix source: fetching the user's
 * combined info and checking whether the user has signed up.
 */
package cn.com.talrevex.tuia.ecb.center.mix.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixBaseUserDTO;

/**
 * Both calls take the same two keys and declare BizException.
 */
@AdvancedFeignClient
public interface RemoteMixUserService {

    /**
     * 获取用户组合信息
     */
    MixBaseUserDTO getMixUserInfo(Long userId,String mixSource) throws BizException;


    /**
     * 判断用户是否已经报名
     */
    Boolean checkMixUserExist(Long userId, String mixSource) throws BizException;

}
