/*
 * Lombok response row pairing a media id with the media name for resource test data.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.resource;

import lombok.Data;

import java.io.Serializable;

/**
 * 资源位测试媒体数据行
 */
@Data
public class DayResourceMediaReportRspList implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long mediaId;

    private String mediaName;
}
