/*
 * Slot size of the common request: type, width, height and a min/max duration pair.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req;

import lombok.Data;

@Data
public class CommonSizeInfo {

    private Integer type;

    private Integer width;

    private Integer height;

    private Integer minduration;

    private Integer maxduration;
}
