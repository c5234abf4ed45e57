/*
 * Carries one serializable response describing a video creative: its source, app display data,
 * click and deep-link targets, and a nested object of report addresses. Lombok's @Data generates
 * accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ecb.center.video.dto.video;

import lombok.Data;

import java.io.Serializable;

@Data
public class ThirdVideoResponseDto implements Serializable {
    /**
     * Fixed UID keeps already serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 247819559060059760L;
    private String videoSrc;            /*视频url*/
    private String iconUrl;             /*应用程序图标*/
    private String appName;             /*app名称*/
    private Integer starNum;            /*评分*/
    private Integer videoDuration;      /*视频时长*/
    private Integer commentNum;         /*评论数*/
    private String imageUrl;            /*落版图*/
    /**
     * Wrapper type allows null; Lombok names the getter getIsDownload.
     */
    private Boolean isDownload;         /*是否是下载*/
    private Integer dockingWay;         /*对接方式*/
    private Integer tuiaChannelId;      /*渠道Id*/
    private String packageName;         /*包名*/
    private String clickUrl;            /*落地页*/
    private String clickId;             /*点击Id*/
    private Integer trackType;          /*汇报类型*/
    private String endCardHtml;         /*尾页模板*/
    private String deepLinkUrl;         /*跳转链接*/
    private ThirdVideoReportDataDto videoReportData;    /*上报地址体*/
}
