/*
 * Maps each integrated DSP's numeric id to a description and the class of its invoker. getByDspId
 * scans values() in declaration order and returns the first constant whose id matches. Each
 * constant's fields are final and are set once by the constructor.
 */
package cn.com.talrevex.tuia.dsp.engine.api.enums;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.FireflyDspInvoker;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.iqiyi.IqiyiDspInvoker;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.PddDspInvoker;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.qingyun.QingyunDspInvoker;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.ruangao.RgyunDspInvoker;

import lombok.Getter;

/**
 * 对接的DSP: dspId, 描述, 以及调用它的 bean 类型 (DspFacade 按类型取 bean).
 * DSP_25 and DSP_27 have converters here but no invoker, so no bean type.
 */
@Getter
public enum DspEnum {

    DSP_3(3, "拼多多", PddDspInvoker.class),

    DSP_4(4, "软告", RgyunDspInvoker.class),

    DSP_14(14, "萤火虫", FireflyDspInvoker.class),

    DSP_16(16, "爱奇艺", IqiyiDspInvoker.class),

    DSP_23(23, "青云", QingyunDspInvoker.class),

    DSP_25(25, "推啊", null),

    DSP_27(27, "百度", null),
    ;

    /**
     * Non-null for every declared constant, which lets getByDspId call equals on it; a null
     * argument simply matches nothing.
     */
    private final Integer dspId;
    private final String desc;
    private final Class<?> clazz;

    DspEnum(Integer dspId, String desc, Class<?> clazz) {
        this.dspId = dspId;
        this.desc = desc;
        this.clazz = clazz;
    }

    /**
     * Returns null for an unknown or null id.
     */
    public static DspEnum getByDspId(Integer dspId) {
        for (DspEnum dsp : values()) {
            // Integer.equals compares values, not identity, so getByDspId(23) returns DSP_23 for
            // any boxed 23, and getByDspId(5) falls through to null.
            if (dsp.dspId.equals(dspId)) {
                return dsp;
            }
        }
        return null;
    }
}
