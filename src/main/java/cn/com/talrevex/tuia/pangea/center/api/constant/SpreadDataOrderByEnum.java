/*
 * Maps a numeric sort option to an SQL aggregate expression for spread data. Each constant holds
 * an integer type, a Chinese label and a code string that is either a sum of one column or a ratio
 * of such sums. The static getCode(int) turns a caller's type id into that expression.
 */
package cn.com.talrevex.tuia.pangea.center.api.constant;

public enum SpreadDataOrderByEnum {
    act_request_pv(1, "活动请求pv", "sum(act_request_pv)"),
    act_request_uv(2, "活动请求uv", "sum(act_request_uv)"),
    act_join_pv(3, "活动参与pv", "sum(act_join_pv)"),
    act_join_uv(4, "活动请求uv", "sum(act_join_uv)"),
    advert_request_pv(5, "券请求", "sum(advert_request_pv)"),
    advert_request_count(6, "发券量", "sum(advert_request_count)"),
    advert_show_count(7, "券曝光", "sum(advert_show_count)"),
    advert_click_count(8, "券有效点击", "sum(advert_click_count)"),
    ad_inter_consume(9, "互动消耗", "sum(ad_inter_consume)"),
    ad_add_consume(10, "增值消耗", "sum(ad_add_consume)"),
    ad_consume(11, "消耗", "sum(ad_consume)"),
    form_fee_click(12, "表单类计费点击", "sum(form_fee_click)"),
    form_land_pv(13, "表单类落地页访问", "sum(form_land_pv)"),
    form_land_inner_pv(14, "表单类落地页转化", "sum(form_land_inner_pv)"),
    land_change_pv(15, "落地页转化", "sum(land_change_pv)"),
    /**
     * Ratios divide column totals rather than averaging per-row ratios, so join_rate is total
     * act_join_uv over total act_request_pv.
     */
    join_rate(16, "参与率", "sum(act_join_uv)/sum(act_request_pv)"),
    re_join_rate(17, "复参率", "sum(act_join_pv)/sum(act_request_pv)"),
    advert_show_rate(18, "发券成功率", "sum(advert_show_count)/sum(advert_request_count)"),
    ctr(19, "ctr", "sum(advert_click_count)/sum(advert_show_count)"),
    uv_join_rate(20, "每uv参与", "sum(act_join_pv)/sum(act_request_uv)"),
    uv_send_rate(21, "每uv发券", "sum(advert_request_count)/sum(act_request_uv)"),
    uv_click_rate(22, "每uv券点击", "sum(advert_click_count)/sum(act_request_uv)"),
    uv_consume(23, "每UV收益", "sum(ad_consume)/sum(act_request_uv)"),
    form_cvr(24, "表单类广告CVR", "sum(form_land_inner_pv)/sum(form_fee_click)"),
    cvr(25, "cvr", "sum(land_change_pv)/sum(advert_click_count)"),
    /**
     * Multiplies the uv_consume expression by the cvr expression; the parentheses make the product
     * apply to the whole cvr ratio, not only its numerator.
     */
    uv_con_m_cvr(26, "每UV收益*cvr", "sum(ad_consume)/sum(act_request_uv)*(sum(land_change_pv)/sum(advert_click_count))"),
    ;

    private Integer type;

    private String desc;

    private String code;

    SpreadDataOrderByEnum(Integer type, String desc, String code) {
        this.type = type;
        this.desc = desc;
        this.code = code;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Scans values() in declaration order and returns the code of the first constant whose type
     * matches, unboxing the Integer field for the comparison. Any id outside 1 to 26 yields null,
     * so callers must handle a missing expression. For example, getCode(19) returns
     * "sum(advert_click_count)/sum(advert_show_count)".
     */
    public static String getCode(int type) {
        for (SpreadDataOrderByEnum value : SpreadDataOrderByEnum.values()) {
            if (type == value.type) {
                return value.code;
            }
        }
        return null;
    }
}
