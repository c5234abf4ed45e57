/*
 * Chainable request bean holding a domain id plus audit-status and sync-state code lists.
 */
package cn.com.talrevex.tuia.domain.manager.api.model.req;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class DomainUseRecordReq implements Serializable {

    /**
     * 域名id
     */
    private Long domainId;

    /**
     * Lombok sets no default, so either list stays null until set.
     */
    private List<Integer> auditStatusList;
    private List<Integer> synStateList;

}
