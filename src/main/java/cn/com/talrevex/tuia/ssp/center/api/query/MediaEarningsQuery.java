/*
 * Holds the criteria for a media earnings lookup (app, slot ids, media tag, curDateFrom–curDateTo
 * range), with accessors generated by Lombok.
 */
package cn.com.talrevex.tuia.ssp.center.api.query;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class MediaEarningsQuery  implements Serializable {

    private Long id;

    private Long appId;

    private List<Long> slotIds;

    private String mediaTag;

    private Date curDateFrom;

    private Date curDateTo;
}
