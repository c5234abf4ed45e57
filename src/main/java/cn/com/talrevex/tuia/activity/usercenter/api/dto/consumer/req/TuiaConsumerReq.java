/*
 * Unlike the consumer dto, carries single values: one vague device id, one app and media user
 * pair, and a fastjson JSONObject of extras.
 */
package cn.com.talrevex.tuia.activity.usercenter.api.dto.consumer.req;

import com.alibaba.fastjson.JSONObject;
import lombok.Data;

import java.io.Serializable;

@Data
public class TuiaConsumerReq implements Serializable {

    private Long consumerId;
    private String deviceId;
    private String vagueDeviceId;
    private String phoneNumber;
    /**
     * Starts at 0, so an unset request never carries a null device type.
     */
    private Integer deviceType = 0;
    private Long appId;
    private String mediaUserId;
    private JSONObject extParam;

}
