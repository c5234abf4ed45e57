/*
 * Whitelist entry linking an activity type and activity to an advertiser and advert, noting the
 * operator and creation Date.
 */
package cn.com.talrevex.tuia.core.api.dto.advertiser;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class ActivityAdvertWhitelistDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Integer activityTypeId;

    private Long activityId;

    private Long advertiserId;

    private Long advertId;

    private String operator;

    private Date gmtCreate;
}
