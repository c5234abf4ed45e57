/*
 * Serializable type that declares no fields beyond its serial version id.
 */
package cn.com.talrevex.tuia.media.api.dto.req;

import java.io.Serializable;

public class ReqSlotStatisticsDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
