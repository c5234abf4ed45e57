/*
 * Serializable response holding a call period and a Long-to-Long map, with Lombok-generated
 * getters and setters.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp;

import lombok.Data;

import java.io.Serializable;
import java.util.Map;

@Data
public class MangoDmpRsp  implements Serializable {

    private static final long serialVersionUID = -7531761135860686653L;

    Integer callPeriod;
    Map<Long,Long> appAndQuotaMap;


}
