/*
 * Serializable pair of a media id and a slot id, with accessors, a builder and constructors
 * generated by Lombok.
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
public class MediaSlotDto implements Serializable {

    private static final long serialVersionUID = 3070939046156494326L;

    private Long mediaId;

    private Long slotId;
}
