/*
 * No fields are declared; Lombok @Data supplies equals, hashCode, toString.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.jumei.bean;

import lombok.Data;

@Data
public class Track {
}
