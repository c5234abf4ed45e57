/*
 * Serializable data holder for an activity's direct-advert mode, fixed-order flag and
 * last-modified time; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.advertmonitor;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class ActivityDirectMode4MonitorDto implements Serializable {

    private static final long serialVersionUID = -6833651334046613480L;

    private Integer directAdvertMode;

    private Integer isFixedOrderAdvert;

    private Date gmtModified;


}
