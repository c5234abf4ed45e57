/*
 * Holds an ad slot's id and its width and height.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.admobile.bean;

import lombok.Data;

@Data
public class AdPosition {
    private String adPositionId;
    private Integer adWidth;
    private Integer adHeight;
}
