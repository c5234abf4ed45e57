/*
 * Serializable record of an activity's direct advert mode, last modification time and fixed-order
 * flag; Lombok adds accessors, equality and a no-argument constructor.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.advertmonitor;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

@Data
@NoArgsConstructor
@EqualsAndHashCode
public class ActivityDirectMode4MonitorDto implements Serializable {
    private static final long serialVersionUID = -6833651334046613480L;
    private Integer directAdvertMode;
    private Date gmtModified;
    /**
     * 是否固排广告, 1 是
     */
    private Integer isFixedOrderAdvert;
}
