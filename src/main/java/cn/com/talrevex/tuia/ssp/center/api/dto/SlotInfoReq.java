/*
 * Serializable request carrying lists of app ids and slot ids; either list may be null.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SlotInfoReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> appIds;

    private List<Long> slotIds;
}
