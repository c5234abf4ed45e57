/*
 * Has no fields; every instance compares equal and the hashCode is the same for all.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertStatisticsLayerPointReq implements Serializable {

    private static final long serialVersionUID = 946293276163949671L;
}
