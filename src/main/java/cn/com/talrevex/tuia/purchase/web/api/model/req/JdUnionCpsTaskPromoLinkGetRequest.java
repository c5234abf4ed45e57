/*
 * Parameter bag, created through its Lombok builder, for requesting a promotion link for a CPS
 * task item; unset fields stay null.
 */
package cn.com.talrevex.tuia.purchase.web.api.model.req;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@Builder
public class JdUnionCpsTaskPromoLinkGetRequest {

    private String cpsTaskCode;
    private String itemUrl;
    private String adZoneId;
    private String actionId;
}
