/*
 * Sync request for proxy WeChat-monitored domains that carries only an ICP number on top of the
 * base fields.
 */
package cn.com.talrevex.tuia.domain.manager.api.model.internal;

import cn.com.talrevex.tuia.domain.manager.api.model.req.DomainAddReq;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 同步数据：微信监控域名) 代理商 （域名类型：没有部分可选字段，也没有特殊都参数，只需要域名）
 */
@EqualsAndHashCode(callSuper = false)
@Data
@Accessors(chain = true)
@ToString
public class SynDataSspWeChatDomainProxyReq extends DomainSynDataBaseBean {
    /**
     * icp备案号
     */
    private String icpNumber;

    /**
     * The body is empty and does not call super, so neither base nor field checks run for this
     * type.
     */
    @Override
    public void checkSpecialField(DomainAddReq domainAddReq) {
    }
}
