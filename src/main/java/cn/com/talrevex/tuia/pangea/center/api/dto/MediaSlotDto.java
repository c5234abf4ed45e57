/*
 * Serializable Lombok value object pairing a media id with a slot id. The builder and both
 * constructors let callers create it fluently, all at once, or empty and then filled by setters.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 媒体广告位映射
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class MediaSlotDto implements Serializable {

    private static final long serialVersionUID = 3070939046156494326L;
    private Long mediaId;
    private Long slotId;
}
