/*
 * Serializable clock type; Lombok @Data generates equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto.clock;

import lombok.Data;

import java.io.Serializable;

@Data
public class MixClockConfigDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
