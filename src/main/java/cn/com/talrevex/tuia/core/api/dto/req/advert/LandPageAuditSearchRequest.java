/*
 * Has no fields, so the generated equals makes all instances equal.
 */
package cn.com.talrevex.tuia.core.api.dto.req.advert;

import lombok.Data;

import java.io.Serializable;

@Data
public class LandPageAuditSearchRequest implements Serializable {

    private static final long serialVersionUID = -296070019495312958L;
}
