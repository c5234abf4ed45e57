/*
 * Sync request with no extra fields. Its check requires only a known domain source, HTTP protocol
 * type and canApply flag in the add request. The base checks run first, and the first failing
 * lookup throws a DomainException with its error code.
 */
package cn.com.talrevex.tuia.domain.manager.api.model.internal;

import cn.com.talrevex.tuia.domain.manager.api.constant.DomainException;
import cn.com.talrevex.tuia.domain.manager.api.constant.ErrorCode;
import cn.com.talrevex.tuia.domain.manager.api.constant.enums.ENDomainSource;
import cn.com.talrevex.tuia.domain.manager.api.constant.enums.ENHttpType;
import cn.com.talrevex.tuia.domain.manager.api.constant.enums.ENYesOrNo;
import cn.com.talrevex.tuia.domain.manager.api.model.req.DomainAddReq;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Objects;

/**
 * 同步数据数据：监控
 */
@EqualsAndHashCode(callSuper = false)
@Data
@Accessors(chain = true)
@ToString
public class SynDataWithOutReq extends DomainSynDataBaseBean {

    @Override
    public void checkSpecialField(DomainAddReq domainAddReq) {
        // The base checks must pass before any of the enum lookups below run.
        super.checkSpecialField(domainAddReq);

        if (Objects.isNull(ENDomainSource.getEnumByValue(domainAddReq.getDomainSource()))) {
            throw new DomainException(ErrorCode.E1800005);
        }
        // Unlike the SSP variant, ICP, domain type and tag fields are not required here.
        if (Objects.isNull(ENHttpType.getEnumByValue(domainAddReq.getHttpType()))) {
            throw new DomainException(ErrorCode.E1800006);
        }
        if (Objects.isNull(ENYesOrNo.getEnumByValue(domainAddReq.getCanApply()))) {
            throw new DomainException(ErrorCode.E1800007);
        }
    }
}
