/*
 * Serializable request type; Lombok @Data generates equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class MixNewsReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
