/*
 * Common response video with cover size and resolution; duration is a BigDecimal, so fractional
 * values fit.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class CommonVideo {

    private String videoUrl;

    private String coverUrl;

    private Integer coverWidth;

    private Integer coverHeight;

    private Integer resolutionX;

    private Integer resolutionY;

    private BigDecimal duration;

    private Integer size;
}
