/*
 * Groups every video configuration entry of one activity under that activity's id, as a
 * serializable object.
 */
package cn.com.talrevex.tuia.ecb.center.sale.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SaleVideoActivityConfigDto implements Serializable {

    private static final long serialVersionUID = -5999515499861468435L;

    private Long activityId;
    private List<SaleVideoConfigDto> configList;
}
