/*
 * Activity id paired with a buoy id; Lombok generates accessors, equals and hashCode over both.
 */
package cn.com.talrevex.tuia.activity.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class TuiaActivityDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long buoyId;
}
