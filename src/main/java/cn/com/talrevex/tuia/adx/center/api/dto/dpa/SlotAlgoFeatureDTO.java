/*
 * Serializable per-slot counterpart of the activity holder, with a slot id and four boxed status
 * flags that stay null until set.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.dpa;

import lombok.Data;

import java.io.Serializable;

@Data
public class SlotAlgoFeatureDTO implements Serializable {

    private static final long serialVersionUID = 2001858075218207782L;

    private Long slotId;

    private Integer interceptorStatus;

    private Integer buoyStatus;

    private Integer recommendStatus;

    private Integer encStatus;

}
