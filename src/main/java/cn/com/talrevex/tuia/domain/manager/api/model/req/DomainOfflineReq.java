/*
 * Request bean pairing a domain id with an operation type; Lombok supplies accessors.
 */
package cn.com.talrevex.tuia.domain.manager.api.model.req;

import java.io.Serializable;

import lombok.Data;

@Data
public class DomainOfflineReq implements Serializable {
    /**
     * 域名id
     */
    private Long domainId;

    /**
     * 操作类型
     */

    private Integer operateType;


}
