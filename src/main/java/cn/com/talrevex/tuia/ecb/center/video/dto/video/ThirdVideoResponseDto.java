/*
 * Holds the video data sent back to a caller: playback media, app display details, click tracking
 * and nested report data. Lombok generates the accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ecb.center.video.dto.video;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

/**
 * @description: 视频响应Dto
 **/
@Data
@ToString
public class ThirdVideoResponseDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after rebuilds, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 247819559060059760L;
    /**
     * 视频源
     */
    private String videoSrc;
    /**
     * 图标地址
     */
    private String iconUrl;
    /**
     * 应用名称
     */
    private String appName;
    /**
     * 评分
     */
    private Integer starNum;
    /**
     * 视频时长
     */
    private Integer videoDuration;
    /**
     * 评论人数
     */
    private Integer commentNum;
    /**
     * 封面图
     */
    private String imageUrl;
    /**
     * 是否是下载类型
     */
    private Boolean isDownload;
    private Integer dockingWay;
    private Integer tuiaChannelId;

    private String packageName;

    /**
     * 点击链接
     */
    private String clickUrl;
    /**
     * 点击ID
     */
    private String clickId;


    /**
     * For Java serialization of this object to succeed, this nested value must also be
     * serializable whenever it is non-null.
     */
    private ThirdVideoReportDataDto videoReportData;
}
