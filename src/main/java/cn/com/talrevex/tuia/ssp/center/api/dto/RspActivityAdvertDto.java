/*
 * Serializable response record for an activity advert: id, name, status with display text,
 * company, and initial and current inventory as nullable boxed Longs.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class RspActivityAdvertDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String name;

    private Integer status;

    private String statusText;

    private String companyName;

    private Long initInventory;

    private Long curInventory;
}
