/*
 * Pairs an advert id and name with a gid, gtype and stock count, as a serializable Lombok value
 * type.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class ActivityCouponDto implements Serializable {

    private static final long serialVersionUID = 2292144554655019757L;

    private Long advertId;

    private String advertName;

    private Long gid;

    private Integer gtype;

    private Long stock;
}
