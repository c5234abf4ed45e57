/*
 * Same fields as the class of this name in package company_dynamic; a file using both must qualify
 * one by its package.
 */
package cn.com.talrevex.tuia.core.biz.domain.companydynamic;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A company news item (tb_company_dynamic).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CompanyDynamicDo extends BaseDO {

    private static final long serialVersionUID = 1L;

    private String topic;

    private String date;

    private Integer isPush;
}
