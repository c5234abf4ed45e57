/*
 * Serializable config record for a third-party media source. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString, so these fields alone decide equality.
 */
package cn.com.talrevex.tuia.ecb.center.video.dto.config;

import lombok.Data;

import java.io.Serializable;

@Data
public class BaseThirdMediaConfigDto implements Serializable {

    private static final long serialVersionUID = 2809425464168778969L;


    private Long id;

    /**
     * 第三方媒体appId
     */
    private Integer thirdAppType;

    /**
     * 第三方媒体app名称
     */
    private String thirdAppName;

    /**
     * 对接方式  0:js  1:avs 2:服务端
     */
    private Integer dockingWay;

    /**
     * 第三方媒体请求地址
     */
    private String requestUrl;

    /**
     * 第三方媒体请求参数
     */
    private String requestParam;


}
