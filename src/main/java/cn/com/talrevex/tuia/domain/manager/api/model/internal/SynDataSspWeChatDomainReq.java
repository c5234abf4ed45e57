/*
 * Sync request for WeChat-monitored domains that adds ICP number, protocol and domain type fields
 * to the base fields.
 */
package cn.com.talrevex.tuia.domain.manager.api.model.internal;

import cn.com.talrevex.tuia.domain.manager.api.model.req.DomainAddReq;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 同步数据：微信监控域名
 */
@EqualsAndHashCode(callSuper = false)
@Data
@Accessors(chain = true)
@ToString
public class SynDataSspWeChatDomainReq extends DomainSynDataBaseBean {
    /**
     * icp备案号
     */
    private String icpNumber;
    /**
     * 域名协议
     */
    private Integer httpType;
    /**
     * 域名类型
     */
    private Integer domainType;

    /**
     * The empty override skips the base class checks, and none of these fields is validated.
     */
    @Override
    public void checkSpecialField(DomainAddReq domainAddReq) {
    }
}
