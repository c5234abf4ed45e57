/*
 * Serializable type; Lombok @Data generates its equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class MixBaseUserDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
