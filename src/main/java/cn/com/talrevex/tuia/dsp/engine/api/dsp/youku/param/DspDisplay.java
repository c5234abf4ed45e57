/*
 * Holds how a DSP is shown: its ID, a display name and a logo that appears in the UI.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.youku.param;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok derives equality and toString from all three fields.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class DspDisplay {
    /**
     * DSP 的 ID
     */
    private String dspId ;
    /**
     * 展示名称
     */
    private String displayName ;
    /**
     * 会展示在 UI 上
     */
    private String logo ;

}
