/*
 * Request naming one slot, a list of package ids, an Integer totalAdd and a nested query object;
 * Lombok supplies accessors and equality.
 */
package cn.com.talrevex.tuia.core.api.dto;

import cn.com.talrevex.tuia.core.api.dto.media.request.MediaAlreadSlotWhiteReq;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AdvertPackageWhiteBlackReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long slotId;
    private List<Long> packageIds;
    private Integer totalAdd;

    private MediaAlreadSlotWhiteReq queryParam;

}
