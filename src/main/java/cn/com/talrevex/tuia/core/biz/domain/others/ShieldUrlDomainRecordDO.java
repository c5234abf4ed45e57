/*
 * A Lombok bean holding a url, its urlDomain and an advertId. Nothing derives urlDomain from url,
 * so callers must keep the two consistent.
 */
package cn.com.talrevex.tuia.core.biz.domain.others;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A shielded url domain.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ShieldUrlDomainRecordDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private String url;

    private String urlDomain;

    private Long advertId;
}
