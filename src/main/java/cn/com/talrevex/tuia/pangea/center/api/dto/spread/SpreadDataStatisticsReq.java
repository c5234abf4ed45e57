/*
 * Serializable request type declaring no fields beyond its serial version id.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.spread;

import java.io.Serializable;

public class SpreadDataStatisticsReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
