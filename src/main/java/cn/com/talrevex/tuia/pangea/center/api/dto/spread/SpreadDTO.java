/*
 * Serializable carrier for a plan's id, name and activity list; Lombok generates its accessors,
 * equality and toString.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.spread;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 铺量计划
 */
@Data
public class SpreadDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String spreadPlanName;

    /**
     * Not initialized here, so it stays null until a setter assigns it.
     */
    private List<SpreadActivityDTO> listSpreadActivity;
}
