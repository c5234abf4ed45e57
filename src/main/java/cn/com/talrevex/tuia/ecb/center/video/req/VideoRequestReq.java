/*
 * Groups a third-party video config, device info and the user request into one mutable
 * serializable value, with empty and all-field constructors.
 */
package cn.com.talrevex.tuia.ecb.center.video.req;

import cn.com.talrevex.tuia.ecb.center.video.dto.BaseUserDeviceInfoDto;
import cn.com.talrevex.tuia.ecb.center.video.dto.config.BaseVideoConfigDto;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 媒体方请求广告值model
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class VideoRequestReq implements Serializable {
    /**
     * Fixed explicitly; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -8007677045250977544L;
    /**
     * 第三方配置
     */
    private BaseVideoConfigDto config;
    /**
     * 设备信息
     */
    private BaseUserDeviceInfoDto deviceInfoDto;
    /**
     * 请求模型
     */
    private VideoUserReq userReq;
}
