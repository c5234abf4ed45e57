/*
 * Remote client contract with one call that takes a MixSdwRewardReq and returns a MixSdwRewardDTO
 * describing the coin reward.
 */
package cn.com.talrevex.tuia.ecb.center.mix.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.mix.dto.sdw.MixSdwRewardDTO;
import cn.com.talrevex.tuia.ecb.center.mix.req.MixSdwRewardReq;

@AdvancedFeignClient
public interface RemoteMixSdwService {

    MixSdwRewardDTO rewardCoin(MixSdwRewardReq req) throws BizException;
}
