/*
 * Sync request for monitored domains that adds ICP filing, protocol, domain type and tag fields to
 * the base sync fields. checkSpecialField runs the base class checks first and then tests the add
 * request's fields in a fixed order. It throws a DomainException with that field's error code at
 * the first failure, so each call reports only one problem.
 */
package cn.com.talrevex.tuia.domain.manager.api.model.internal;

import cn.com.talrevex.tuia.domain.manager.api.constant.DomainException;
import cn.com.talrevex.tuia.domain.manager.api.constant.ErrorCode;
import cn.com.talrevex.tuia.domain.manager.api.constant.enums.ENDomainSource;
import cn.com.talrevex.tuia.domain.manager.api.constant.enums.ENDomainType;
import cn.com.talrevex.tuia.domain.manager.api.constant.enums.ENHttpType;
import cn.com.talrevex.tuia.domain.manager.api.constant.enums.ENYesOrNo;
import cn.com.talrevex.tuia.domain.manager.api.model.req.DomainAddReq;
import cn.hutool.core.util.StrUtil;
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
public class SynDataSspDomainReq extends DomainSynDataBaseBean {
    /**
     * icp备案号
     */
    private String icpNumber;
    /**
     * icp备案号主体
     */
    private String icpNumberBody;
    /**
     * 域名协议
     */
    private Integer httpType;
    /**
     * 域名类型
     */
    private Integer domainType;

    /**
     * 标签ID
     */
    private String tagIds;

    @Override
    public void checkSpecialField(DomainAddReq domainAddReq) {
        // Validation reads the passed DomainAddReq, not this object's own fields, so setting
        // icpNumber here does not satisfy the check.
        super.checkSpecialField(domainAddReq);

        // A null lookup result means the source value matches no ENDomainSource constant.
        if (Objects.isNull(ENDomainSource.getEnumByValue(domainAddReq.getDomainSource()))) {
            throw new DomainException(ErrorCode.E1800005);
        }
        // StrUtil.isBlank counts null, empty and whitespace-only strings as missing, so an ICP
        // number of "  " fails here with E1810003.
        if(StrUtil.isBlank(domainAddReq.getIcpNumber())) {
            throw new DomainException(ErrorCode.E1810003);
        }
        if(StrUtil.isBlank(domainAddReq.getIcpNumberBody())) {
            throw new DomainException(ErrorCode.E1810004);
        }
        if (Objects.isNull(ENHttpType.getEnumByValue(domainAddReq.getHttpType()))) {
            throw new DomainException(ErrorCode.E1800006);
        }
        if (Objects.isNull(ENDomainType.getEnumByValue(domainAddReq.getDomainType()))) {
            throw new DomainException(ErrorCode.E1800008);
        }
        if(StrUtil.isBlank(domainAddReq.getTagIds())) {
            throw new DomainException(ErrorCode.E1810000);
        }
        // canApply is checked last, so a request missing both tagIds and a valid canApply reports
        // only E1810000.
        if (Objects.isNull(ENYesOrNo.getEnumByValue(domainAddReq.getCanApply()))) {
            throw new DomainException(ErrorCode.E1800007);
        }
    }
}
