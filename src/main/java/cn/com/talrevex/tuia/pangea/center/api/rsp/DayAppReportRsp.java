/*
 * Lombok response row carrying a media id and its display name.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp;

import lombok.Data;

import java.io.Serializable;

/**
 * 媒体日报表行
 */
@Data
public class DayAppReportRsp implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long mediaId;

    private String mediaName;
}
