/*
 * Serializable Lombok @Data holder tagging a slot id with property and industry strings.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class SlotTagDTO implements Serializable {
    private static final long serialVersionUID = 4389412810752060631L;
    private Long slotId;
    private String slotProperty;
    private String industry;
}
