/*
 * Declares no fields of its own; each instance carries only BaseDO's id, timestamps and operator
 * id.
 */
package cn.com.talrevex.tuia.core.biz.domain.data;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * A click on a web page, logged for statistics (table tb_web_click_log_statistics).
 */
public class WebClickLogStatisticsDo extends BaseDO {

    private static final long serialVersionUID = 1L;
}
