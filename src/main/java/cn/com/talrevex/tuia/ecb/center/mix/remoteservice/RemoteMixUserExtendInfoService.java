/*
 * Declares a remote interface for mix user extras: saving a user's device info, which returns a
 * Boolean result, and a deprecated request-parameter parsing call.
 */
package cn.com.talrevex.tuia.ecb.center.mix.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixDeviceInfoDTO;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixRequestDto;

/**
 * Both methods declare BizException, which callers must catch or pass on.
 */
@AdvancedFeignClient
public interface RemoteMixUserExtendInfoService {

    /**
     * 更新用户设备信息
     */
    Boolean saveUserDeviceInfo(MixDeviceInfoDTO mixDeviceInfoDTO) throws BizException;


    /**
     * 解析请求参数
     */
    @Deprecated
    void parseRequestParam(MixRequestDto requestDto) throws BizException;

}
