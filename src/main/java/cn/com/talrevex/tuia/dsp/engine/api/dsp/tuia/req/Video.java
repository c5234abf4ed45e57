/*
 * Video size, cover size and min/max duration, all nullable Integers with Lombok accessors.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req;

import lombok.Data;

@Data
public class Video {

    private Integer width;

    private Integer height;

    private Integer coverWidth;

    private Integer coverHeight;

    private Integer minDuration;

    private Integer maxDuration;
}
