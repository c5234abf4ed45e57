/*
 * Holds a news item's topic, date string, language version string and Integer type; Lombok
 * supplies accessors, and equals also consults BaseDO's.
 */
package cn.com.talrevex.tuia.core.biz.domain.company_dynamic;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A company news item in several languages (tb_talrevex_company_dynamic).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TalrevexCompanyDynamicDo extends BaseDO {

    private static final long serialVersionUID = 1L;

    private String date;

    private String languageVersion;

    private String topic;

    private Integer type;
}
