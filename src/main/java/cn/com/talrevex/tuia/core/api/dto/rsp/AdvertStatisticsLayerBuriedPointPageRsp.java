/*
 * Holds no fields, so generated equals treats any two instances as equal.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertStatisticsLayerBuriedPointPageRsp implements Serializable {

    private static final long serialVersionUID = -53935033255613369L;
}
