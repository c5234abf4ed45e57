/*
 * Carries no fields, so the generated equals treats every instance as equal to every other.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertStatisticsLayerBuriedPointReq implements Serializable {

    private static final long serialVersionUID = 841993268464338981L;
}
