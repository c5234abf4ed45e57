/*
 * Describes one rejected upload row: its row number, app id, landing page URL, check status with
 * message, and failure reason.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * isHost starts false, so domain checking is off unless set.
 */
@Data
public class MediaLinkUploadFailDTO implements Serializable {
    // 行号
    private Integer row;
    // 媒体 appid
    private Long appId;
    // 落地页链接
    private String pageUrl;
    // 校验状态
    private Integer checkStatus;
    // 校验状态描述
    private String checkStatusMsg;
    // 是否校验域名
    private Boolean isHost=false;
    // 失败原因
    private String failReason;
}
