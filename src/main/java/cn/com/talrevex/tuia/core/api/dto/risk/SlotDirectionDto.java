/*
 * Pairs a slotId with a Double rate; both are nullable wrappers.
 */
package cn.com.talrevex.tuia.core.api.dto.risk;

import lombok.Data;

import java.io.Serializable;

@Data
public class SlotDirectionDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long slotId;

    private Double rate;
}
