/*
 * Carries paging, sorting, a date span and an account record id for an urgent-package query;
 * Lombok writes the accessors.
 */
package cn.com.talrevex.tuia.core.biz.entity;

import java.util.Date;
import lombok.Data;
import java.io.Serializable;

/**
 * A query of orientation packages under urgent handling.
 */
@Data
public class UrgentRecordOrientPkgEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer rowStart;

    private Integer currentPage;

    private Integer pageSize;

    /**
     * Raw text taken as given; nothing here checks it.
     */
    private String sort;

    private String order;

    private Date startDate;

    private Date endDate;

    private Long recordAccountId;
}
