package cn.com.talrevex.tuia.ssp.center.api.remote.media;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.media.MediaUserInfoDto;

/**
 * 终端媒介操作人员信息远程调用接口
 */
@AdvancedFeignClient
public interface RemoteMediaUserService {
    /**
     * 根据媒体id，媒体操作人账号获取授权信息
     */
    MediaUserInfoDto getUserInfoByAppIdAndUserId(Long mediaAppId,String userId)throws BizException;

    /**
     * 根据媒体应用id，媒体人员openId获取人员信息
     * @param userId 媒体人员openId
     * @param appId 媒体注册的应用id
     * @return 媒体人员授权信息信息
     */
    MediaUserInfoDto getMediaUserInfoDto(String userId,String appId,MediaAppDto appDto);


}
