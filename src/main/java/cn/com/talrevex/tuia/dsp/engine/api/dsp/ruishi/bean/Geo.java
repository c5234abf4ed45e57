/*
 * Empty Lombok @Data class, so it has only equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.ruishi.bean;

import lombok.Data;

@Data
public class Geo {
}
