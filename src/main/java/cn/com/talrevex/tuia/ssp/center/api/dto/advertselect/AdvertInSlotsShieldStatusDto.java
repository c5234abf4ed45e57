/*
 * Serializable record of the shield type set for one slot within one app, all nullable boxed
 * values.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.advertselect;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertInSlotsShieldStatusDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long appId;

    private Long slotId;

    private Integer shieldType;
}
