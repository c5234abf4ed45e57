/*
 * Holds one day's visit and effect counts, each as page views and unique visitors; Lombok writes
 * the accessors, and equals also calls BaseDO's.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A day's landing-page visits and effects of the materials (tb_load_page_material_effect).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LoadPageMaterialEffectDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Date curDate;

    /**
     * The pv and uv fields are boxed, so each stays null until set and must be checked before it
     * is unboxed.
     */
    private Long visitPv;

    private Long visitUv;

    private Long effectPv;

    private Long effectUv;
}
