/*
 * Holds a video type code, device info, user request and third-party media config as one mutable
 * serializable value.
 */
package cn.com.talrevex.tuia.ecb.center.video.req;

import cn.com.talrevex.tuia.ecb.center.video.dto.BaseUserDeviceInfoDto;
import cn.com.talrevex.tuia.ecb.center.video.dto.config.BaseThirdMediaConfigDto;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * The all-args constructor takes the fields in declaration order (videoType, deviceInfo, userReq,
 * thirdMediaConfig), so reordering the fields changes its signature.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class VideoRewardReq implements Serializable {

    private static final long serialVersionUID = 1689765006934670275L;
    /**视频类型*/
    private Integer videoType;

    /**设备信息*/
    private BaseUserDeviceInfoDto deviceInfo;

    /**用户信息*/
    private VideoUserReq userReq;

    /**第三方配置*/
    private BaseThirdMediaConfigDto thirdMediaConfig;
}
