/*
 * Serializable ad slot value holding its id, name and owning app id, with Lombok accessors and a
 * builder.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.appslot;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class PgSlotDto implements Serializable{

    private static final long serialVersionUID = 3070939046156494326L;
    /** 广告位id **/
    private Long id;
    /** 广告位名称 **/
    private String slotName;
    /** 媒体id **/
    private Long appId;

    public PgSlotDto() {
    }
}
