/*
 * Serializable @Data query parameter class with no fields, only serialVersionUID declared.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class HappyClearAwardQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;
}
