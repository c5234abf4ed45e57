/*
 * Notice settings for an activity, holding phone and id values for the notice plus creator
 * details. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import cn.com.talrevex.tuia.adx.center.api.common.BaseDto;
import lombok.Data;

import java.util.List;

@Data
public class ActivityOptionNoticeDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long activityId;
    private String ddNoticePhone;
    private String ddNoticeId;
    private Long creator;
    private String creatorPhone;
    private List<Long> creatorIds;
}
