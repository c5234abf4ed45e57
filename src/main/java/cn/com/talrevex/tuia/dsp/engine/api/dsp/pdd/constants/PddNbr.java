/*
 * Fixed set of four numeric nbr codes (0, 12, 14, 16), each paired with a readable description and
 * exposed through getNbr and getDesc.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.constants;

public enum PddNbr {
    /* 正常参竞 */
    NBR_0(0, "正常参竞"),
    /* Request 转换错误 */
    NBR_12(12, "Request 转换错误"),
    /* DSP 放弃参竞 */
    NBR_14(14, "DSP 放弃参竟"),
    /* Request 参数错误(缺少必要参数) */
    NBR_16(16, "Request 参数错误(缺少必要参数)");

    private final Integer nbr;
    private final String desc;

    public Integer getNbr() {
        return nbr;
    }

    public String getDesc() {
        return desc;
    }

    PddNbr(final Integer nbr, final String desc) {
        this.nbr = nbr;
        this.desc = desc;
    }
}
