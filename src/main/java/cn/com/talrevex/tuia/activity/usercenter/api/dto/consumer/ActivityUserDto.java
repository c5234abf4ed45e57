/*
 * Serializable Lombok bean linking a user record id to a consumer id, an app id and a device id.
 */
package cn.com.talrevex.tuia.activity.usercenter.api.dto.consumer;

import lombok.Data;

import java.io.Serializable;

@Data
public class ActivityUserDto implements Serializable {

    private static final long serialVersionUID = -1L;

    private Long id;

    //Consumer表的ID
    private Long consumerId;

    //应用ID
    private Long appId;

    //设备ID
    private String deviceId;

}
