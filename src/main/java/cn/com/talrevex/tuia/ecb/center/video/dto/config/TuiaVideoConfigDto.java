/*
 * Serializable description of one video ad: media addresses, text, type, click target, end frame,
 * duration and icon. Lombok @Data provides the accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ecb.center.video.dto.config;

import lombok.Data;

import java.io.Serializable;

@Data
public class TuiaVideoConfigDto implements Serializable {

    private static final long serialVersionUID = -3799163198169786015L;

    private Long id;
    /***
     * 视频地址
     */
    private String videoSrc;

    /***
     * 广告图片
     */
    private String imageUrl;


    /**
     * 广告标题
     */
    private String adName;

    /***
     * 广告描述
     */
    private String adDesc;

    /**
     * 广告类型
     */
    private Integer adType;


    /**
     * 点击跳转链接
     */
    private String clickUrl;

    /***
     * 结束帧
     */
    private String endcard;

    /***
     * 视频长度
     */
    private Integer videoDuration;

    /**
     * 广告图标地址
     */
    private String iconUrl;

}
