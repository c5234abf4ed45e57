/*
 * Serializable request carrying slot and activity id lists, a test UV count, a user action key and
 * a test type; Lombok generates accessors, a builder and both constructors.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class SlotReq implements Serializable {
    private static final long serialVersionUID = 6223412350024434482L;

    private List<Long> slotIds;

    private List<Long> activityIds ;

    private Long testAccessUv;

    private String userActionKey ;

    private Integer testType;
}
