/*
 * Serializable per-user sale record with Lombok-generated accessors. It identifies a user by app,
 * device, media user and consumer ids, and carries a cash balance with its expiry plus sign-in and
 * new-user flags.
 */
package cn.com.talrevex.tuia.ecb.center.sale.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class SaleBaseUserDto implements Serializable {

    private Long id;
    private Long appId;
    private String deviceId;
    private String mediaUserId;
    private Long consumerId;
    private Long cash;
    private Date cashExpireTime;
    private Date lastSignDate;
    private Boolean firstDaySignFlag;
    private Boolean newUserFlag;

}
