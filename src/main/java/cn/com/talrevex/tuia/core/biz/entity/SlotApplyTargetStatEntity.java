/*
 * Carries app ids, an app name, paging and day strings for a slot query; Lombok writes the
 * accessors.
 */
package cn.com.talrevex.tuia.core.biz.entity;

import java.util.List;

import lombok.Data;
import java.io.Serializable;

/**
 * A query of slots' applied targets.
 */
@Data
public class SlotApplyTargetStatEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> appIds;

    /**
     * Sits beside currentPage and pageSize, and nothing here derives one from the others.
     */
    private Integer start;

    private Integer pageSize;

    private Integer currentPage;

    private String appName;

    private String startDate;

    private String endDate;
}
