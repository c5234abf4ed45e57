/*
 * Lists attribution media platforms as pairs of a short platform code and a display name, and
 * offers no code-to-constant lookup, only the two getters.
 */
package cn.com.talrevex.tuia.core.api.enums.reflow;

/**
 * 归因媒体渠道枚举
 */
public enum AppAutoReflowEnum {
    /**
     * 快手
     */
    KUAI_SHOU("ks", "快手"),
    /**
     * 巨量
     */
    JU_LIANG("jl", "巨量"),
    /**
     * 多盟
     */
    DUO_MENG("dm", "多盟"),
    /**
     * 小米
     */
    XIAO_MI("xm", "小米"),
    /**
     * 广点通
     */
    GUANG_DIAN_TONG("gdt", "广点通"),
    /**
     * 推啊dsp
     */
    TUIA_DSP("tuia-dsp", "推啊dsp"),
    /**
     * oppo
     */
    OPPO("oppo", "oppo"),
    /**
     * vivo
     */
    VIVO("vivo", "vivo"),
    /**
     * 快手代理
     */
    KUAI_SHOU_PROXY("ksp","快手代理");

    /**
     * 归因平台编码
     */
    private final String platForm;
    /**
     * 归因平台描述
     */
    private final String platFormDesc;

    /**
     * Both values are final, so each constant's code and name stay fixed after construction.
     */
    AppAutoReflowEnum(String platForm, String platFormDesc) {
        this.platForm = platForm;
        this.platFormDesc = platFormDesc;
    }

    public String getPlatForm() {
        return platForm;
    }

    public String getPlatFormDesc() {
        return platFormDesc;
    }
}
