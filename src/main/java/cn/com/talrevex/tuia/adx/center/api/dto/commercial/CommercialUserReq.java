/*
 * Holds no instance data; its @Data hashCode is the constant 1.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial;

import lombok.Data;

import java.io.Serializable;

@Data
public class CommercialUserReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
