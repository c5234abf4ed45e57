/*
 * Serializable request type; Lombok @Data generates equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ecb.center.sale.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class ResetForTestReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
