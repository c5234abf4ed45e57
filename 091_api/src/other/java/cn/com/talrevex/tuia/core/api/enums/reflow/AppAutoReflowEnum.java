/*
 * Lists the automatic traffic reflow channels. Each pairs a short platform code with a Chinese
 * display label, and no lookup by code is provided.
 */
package cn.com.talrevex.tuia.core.api.enums.reflow;

/**
 * @desc 应用自动刷量 自动刷量渠道
 */
public enum  AppAutoReflowEnum {
    KUAI_SHOU("ks","快手"),
    JU_LIANG("jl","巨量"),
    DUO_MENG("dm","多盟"),
    ;

    private String platForm;

    private String platFormDesc;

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
