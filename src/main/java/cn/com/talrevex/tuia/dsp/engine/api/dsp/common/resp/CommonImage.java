/*
 * Image of the common response: its address and an Integer width and height.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp;

import lombok.Data;

@Data
public class CommonImage {

    private String url;

    private Integer width;

    private Integer height;
}
