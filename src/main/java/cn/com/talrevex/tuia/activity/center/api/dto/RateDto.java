/*
 * Entry in ProbDto lists carrying an id, an integer rate and a buoy id; all are boxed, so each may
 * be null.
 */
package cn.com.talrevex.tuia.activity.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class RateDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Integer rate;

    private Long buoyId;
}
