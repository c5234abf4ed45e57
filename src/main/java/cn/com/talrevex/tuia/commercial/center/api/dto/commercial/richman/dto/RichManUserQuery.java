/*
 * Carries the device id, app id and media user id sent as request parameters. Lombok @Data
 * generates the accessors and equality.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.richman.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 *  大富地请求参数
 * </p>
 */
@Data
public class RichManUserQuery implements Serializable {

    private static final long serialVersionUID=-1L;

    //设备id
    private String deviceId;
    //appid
    private Long appId;
    //媒体用户id
    private String  mediaUserId;


}
