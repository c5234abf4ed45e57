/*
 * Serializable but with no instance fields; only serialVersionUID is declared.
 */
package cn.com.talrevex.tuia.core.biz.domain.entity.statistics;

import java.io.Serializable;

/**
 * A query of promote urls' daily statistics.
 */
public class PromoteUrlDayEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
