/*
 * Adds a day span and an export type to the paging fields; Lombok writes the accessors and equals.
 */
package cn.com.talrevex.tuia.core.biz.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A page of rows between two days (yyyy-MM-dd, both included), as the requests that are copied into it carry them.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ByDateQueryEntity extends BaseQueryEntity {

    private String startDate;

    private String endDate;

    /**
     * A raw code, stored as given; nothing here gives it a meaning.
     */
    private Integer exportType;
}
