/*
 * Request bean holding the codes a domain application asks for; Lombok generates accessors, and
 * its setters return this so they can be chained.
 */
package cn.com.talrevex.tuia.domain.manager.api.model.req;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class DomainApplyReq implements Serializable {

    private Integer businessSpace;
    private Integer platForm;

    private Integer domainScene;
    private Integer domainSource;
    private Integer httpType;
    private Integer weChatStatus;
    private Integer weChatScanStatus;
    private Integer qqStatus;
    private Integer alipayStatus;
    private Integer domainCdnStatus;

}
