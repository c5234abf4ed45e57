/*
 * Requested image width and height, both nullable Integers, with Lombok accessors.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req;

import lombok.Data;

@Data
public class Image {

    private Integer width;

    private Integer height;
}
