/*
 * Holds an ad slot's id, name and owning app id as a serializable value object, built through
 * Lombok's builder or either constructor.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.appslot;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * pg广告位dto
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class PgSlotDto implements Serializable {
    private static final long serialVersionUID = 3070939046156494326L;

    private Long id;
    private String slotName;
    private Long appId;
}
