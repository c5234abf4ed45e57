/*
 * Base of the per-system domain data beans; it holds the domain name and a check hook that
 * subclasses can override with their own field rules.
 */
package cn.com.talrevex.tuia.domain.manager.api.model.internal;

import cn.com.talrevex.tuia.domain.manager.api.constant.DomainException;
import cn.com.talrevex.tuia.domain.manager.api.constant.ErrorCode;
import cn.com.talrevex.tuia.domain.manager.api.model.req.DomainAddReq;
import cn.hutool.core.util.StrUtil;
import lombok.Data;

import java.io.Serializable;

/**
 * 同步给各系统的域名数据的基类：各系统的数据在子类，校验先走这里的规则
 */
@Data
public abstract class DomainSynDataBaseBean implements Serializable {

    private static final long serialVersionUID = 3168806428112377105L;

    /**
     * 域名
     */
    private String domainName;

    /**
     * 新增域名时该系统要求的字段，不合规则抛 DomainException
     */
    public void checkSpecialField(DomainAddReq domainAddReq) {
        // Checks the request's domain name, not this bean's own domainName field; blank covers
        // null, empty and whitespace, all raising E1800001.
        if (StrUtil.isBlank(domainAddReq.getDomainName())) {
            throw new DomainException(ErrorCode.E1800001);
        }
    }
}
