/*
 * Serializable activity record holding an id, a name and a skin name. Lombok supplies a builder,
 * both constructors, accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 活动POJO
 */
@AllArgsConstructor
@Builder
@NoArgsConstructor
@Data
public class ActivityDto implements Serializable {
    private static final long serialVersionUID = 3070939046156494326L;

    private Long activityId;
    private String activityName;
    private String skinName;
}
