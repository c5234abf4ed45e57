/*
 * Same shape as the package request but carrying advert ids; Lombok @Data supplies accessors,
 * equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.core.api.dto;

import cn.com.talrevex.tuia.core.api.dto.media.request.MediaAlreadSlotWhiteReq;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AdvertWhiteBlackReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long slotId;
    private List<Long> advertIds;
    private Integer totalAdd;

    private MediaAlreadSlotWhiteReq queryParam;

}
