/*
 * Serializable carrier for one activity's id and name. Lombok generates the accessors, equals,
 * hashCode, toString, a builder and both constructors.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ActivityDto implements Serializable {
    private static final long serialVersionUID = 3070939046156494326L;

    private Long activityId;

    private String activityName;
}
