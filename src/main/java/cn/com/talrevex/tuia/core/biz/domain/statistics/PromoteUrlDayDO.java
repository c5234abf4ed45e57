/*
 * Adds no fields to BaseDO, only a fixed serialVersionUID, so every value it carries is inherited.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * A promote url's statistics of a day (table tb_promote_url_day).
 */
public class PromoteUrlDayDO extends BaseDO {

    private static final long serialVersionUID = 1L;
}
