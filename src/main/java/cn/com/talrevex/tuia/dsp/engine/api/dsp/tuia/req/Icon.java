/*
 * Icon width and height as nullable Integers, with Lombok accessors.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req;

import lombok.Data;

@Data
public class Icon {

    private Integer width;

    private Integer height;
}
