/*
 * effectClick and effectPv counts for one app and advert on a date, held as nullable Long
 * wrappers.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics.cvr;

import java.util.Date;
import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertAppDataDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long appId;

    private Long advertId;

    private Long effectClick;

    private Long effectPv;

    private Date curDate;
}
