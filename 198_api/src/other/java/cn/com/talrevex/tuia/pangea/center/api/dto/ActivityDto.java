/*
 * Serializable holder for an activity id, activity name and skin name. Lombok generates the
 * accessors, equals/hashCode, a builder and no-arg and all-arg constructors.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ActivityDto implements Serializable {

    private static final long serialVersionUID = 3070939046156494326L;

    private Long activityId;

    private String activityName;

    private String skinName;
}
