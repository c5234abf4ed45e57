/*
 * No fields declared; Lombok @Data generates only equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.req;

import lombok.Data;

@Data
public class Geo {
}
