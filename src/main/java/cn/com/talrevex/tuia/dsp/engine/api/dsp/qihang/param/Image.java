/*
 * Declares no fields; Lombok @Data adds only the Object methods.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.qihang.param;

import lombok.Data;

@Data
public class Image {
}
