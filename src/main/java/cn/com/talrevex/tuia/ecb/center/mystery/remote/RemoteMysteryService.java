/*
 * Remote client interface marked with AdvancedFeignClient. Its three calls each take a MixUserReq,
 * return a MysteryUserInfoDTO and may throw BizException.
 */
package cn.com.talrevex.tuia.ecb.center.mystery.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.mix.req.MixUserReq;
import cn.com.talrevex.tuia.ecb.center.mystery.dto.MysteryUserInfoDTO;

@AdvancedFeignClient
public interface RemoteMysteryService {

    MysteryUserInfoDTO initUser(MixUserReq mixUserReq) throws BizException;

    MysteryUserInfoDTO doJoin(MixUserReq mixUserReq) throws BizException;

    MysteryUserInfoDTO getExtraTimes(MixUserReq mixUserReq) throws BizException;

}
