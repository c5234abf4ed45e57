/*
 * Serializable request without fields; all instances are equal.
 */
package cn.com.talrevex.tuia.core.api.dto.req.advert;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqValidFreeAdvertDto implements Serializable {

    private static final long serialVersionUID = 624771440239730784L;
}
