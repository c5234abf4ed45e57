/*
 * Lombok request bean: startTime and endTime are plain strings that are not parsed here, and
 * slotIds lists the slots to report on.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 媒体数据统计请求
 */
@Data
public class ReqAppStatistics implements Serializable {

    private static final long serialVersionUID = 1L;

    private String startTime;

    private String endTime;

    private List<Long> slotIds;
}
