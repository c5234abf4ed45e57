/*
 * Holds one activity, skin and slot combination together with a title id, subtitle id, type,
 * score, rank and date; Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.advert_statistics;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class ActivityTitlePreSelectDTO implements Serializable {

    /**
     * An explicit version id means serialized copies are not rejected after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    private Integer type;

    /** 活动id */
    private Long activityId;

    /** 活动皮肤 */
    private String activitySkin;

    /** 广告位id */
    private Long slotId;

    private Long activityTitleId;

    private Long activitySubTitleId;

    private Double score;

    private Long rank;

    private Date dt;

}
