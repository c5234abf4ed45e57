/*
 * Holds the returned promotion link variants: short and click URLs, two command texts and a short
 * link.
 */
package cn.com.talrevex.tuia.purchase.web.api.model.resp;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class JdUnionCpsTaskPromoLinkGetResponse {
    private String shortURL;
    private String clickURL;
    private String jCommand;
    private String jShortCommand;
    private String weChatShortLink;

}
