/*
 * Serializable record joining a slot's id, name, status and two type codes with its owning app id
 * and shield content.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class SlotInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer advertSlotType;

    private Long appId;

    private String shieldContent;

    private Long slotId;

    private String slotName;

    private Integer status;

    private Integer type;
}
