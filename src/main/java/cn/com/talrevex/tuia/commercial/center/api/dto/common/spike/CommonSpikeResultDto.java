/*
 * Serializable spike result holding an outcome flag, record id, remaining stock and two
 * timestamps.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.common.spike;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

/**
 * Parameters of the all-args constructor follow field order, so reordering the fields changes its
 * signature.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class CommonSpikeResultDto implements Serializable {

    private static final long serialVersionUID = 3788088707672442919L;

    private Boolean result;

    private Long recordId;

    private Integer stock;

    private Date nextSpikeTime;

    private Date nowTime;

}
