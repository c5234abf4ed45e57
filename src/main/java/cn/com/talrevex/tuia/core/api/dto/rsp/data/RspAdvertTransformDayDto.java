/*
 * Holds just registePv and startPv as nullable Long values, with no date or id.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.data;

import lombok.Data;

import java.io.Serializable;

@Data
public class RspAdvertTransformDayDto implements Serializable {

    private static final long serialVersionUID = -615149588836468551L;

    private Long registePv;

    private Long startPv;
}
