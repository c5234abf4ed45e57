/*
 * A single-constant enum that pairs a Long DSP id with a label; getDspId returns 2 for DSP_2.
 */
package cn.com.talrevex.tuia.enums;

/**
 * <p>Desc: 引擎认得的dsp</p>
 */
public enum DspMappingEnum {
    DSP_2(2L, "dsp2");

    private Long dspId;
    private String desc;

    DspMappingEnum(Long dspId, String desc) {
        this.dspId = dspId;
        this.desc = desc;
    }

    public Long getDspId() {
        return dspId;
    }

    public String getDesc() {
        return desc;
    }
}
