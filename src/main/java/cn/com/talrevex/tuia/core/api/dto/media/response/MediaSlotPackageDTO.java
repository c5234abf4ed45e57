/*
 * Carries app, slot and package ids and names; Lombok @Data generates accessors, equals, hashCode
 * and toString.
 */
package cn.com.talrevex.tuia.core.api.dto.media.response;

import lombok.Data;

@Data
public class MediaSlotPackageDTO {
    private Long appId;
    private String appName;
    private Long slotId;
    private String slotName;
    private Long packageId;
    private String packageName;
    /**
     * Boxed Integer, so it stays null unless set.
     */
    private Integer whiteListFlag;
}
