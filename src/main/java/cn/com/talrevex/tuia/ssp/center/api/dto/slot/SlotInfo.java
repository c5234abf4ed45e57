/*
 * Serializable class whose only member is the serial version constant.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.slot;

import lombok.Data;

import java.io.Serializable;

@Data
public class SlotInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
