/*
 * Lombok @Data class without fields; instances carry no values.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.rsp;

import lombok.Data;

@Data
public class Adm {
}
