/*
 * Serializable request for choosing an activity, made up of put way, slot id and type, device id
 * and region id; Lombok generates its accessors.
 */
package cn.com.talrevex.tuia.engine.activity.remote.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class ActivityChooseReq implements Serializable {
    private Integer activityPutWay;
    private Long slotId;
    private Integer slotType;
    private String deviceId;

    private Long regionId;
}
