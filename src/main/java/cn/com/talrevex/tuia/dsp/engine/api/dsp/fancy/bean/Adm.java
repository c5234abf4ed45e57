/*
 * Field-less Lombok data class; @Data yields only equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.fancy.bean;

import lombok.Data;

@Data
public class Adm {
}
