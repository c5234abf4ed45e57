package cn.com.talrevex.tuia.ecb.center.video.remoteservice.video;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.video.dto.video.ThirdVideoResponseDto;
import cn.com.talrevex.tuia.ecb.center.video.req.VideoUserReq;

/**
 * @description: 视频素材
 **/
@AdvancedFeignClient
public interface RemoteBaseVideoService {
    /**
     * 获取视频素材
     */
    ThirdVideoResponseDto getVideo(VideoUserReq videoUserReq) throws BizException;
}
