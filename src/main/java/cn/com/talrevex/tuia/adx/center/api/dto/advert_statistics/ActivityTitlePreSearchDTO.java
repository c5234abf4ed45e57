/*
 * Carries the activity id, activity skin and slot id for a title-page request; Lombok @Data
 * generates the accessors.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.advert_statistics;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description: 标题页请求参数
 */
@Data
public class ActivityTitlePreSearchDTO implements Serializable {
    private Long activityId;
    private String activitySkin;
    private Long slotId;
}
