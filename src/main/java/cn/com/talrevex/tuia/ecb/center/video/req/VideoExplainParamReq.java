/*
 * Bundles media config, video description, user request, an encode flag, a request id, device info
 * and activity-video config into one serializable value built through a builder.
 */
package cn.com.talrevex.tuia.ecb.center.video.req;

import cn.com.talrevex.tuia.ecb.center.video.dto.BaseUserDeviceInfoDto;
import cn.com.talrevex.tuia.ecb.center.video.dto.config.BaseActivityVideoConfigDto;
import cn.com.talrevex.tuia.ecb.center.video.dto.config.BaseThirdMediaConfigDto;
import cn.com.talrevex.tuia.ecb.center.video.dto.video.VideoDescDto;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates accessors, equals, hashCode and toString. The all-args constructor is
 * package-private and there is no no-args one, so code outside this package can only create
 * instances through builder().
 */
@Data
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class VideoExplainParamReq implements Serializable {
    private static final long serialVersionUID = -2019015807768309442L;
    /**
     * 媒体配置dto
     */
    private BaseThirdMediaConfigDto mediaConfigDto;
    /**
     * 视频描述
     */
    private VideoDescDto descDto;
    /**
     * 用户调用相关参数
     */
    private VideoUserReq userReq;
    /**
     * 是否使用标签解码
     */
    private Boolean isEncode;
    /**
     * 请求Id
     */
    private String requestId;
    /**
     * 设备信息
     */
    private BaseUserDeviceInfoDto deviceInfoDto;

    /**
     * 激励视频活动配置
     */
    private BaseActivityVideoConfigDto activityVideoConfig;
}
