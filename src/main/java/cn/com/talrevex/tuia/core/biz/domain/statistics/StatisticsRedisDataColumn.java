/*
 * Holds one set of statistics counters under snake_case names. These are launch, exposure, click,
 * effective click and spend totals, page and unique counts for each funnel step, and an hour
 * value. Every field is a nullable Long with a plain getter and setter and no logic, so an unset
 * counter reads back as null. The class has no base type and is not Serializable.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

/**
 * Accessor names keep the underscores, so by JavaBeans rules the property behind getLaunch_count
 * is launch_count. Any code that binds by property name must use these exact snake_case keys, and
 * renaming a field or accessor changes that key.
 */
public class StatisticsRedisDataColumn {

    private Long launch_count;// 新增投放数
    private Long exposure_count;// 曝光数
    private Long click_count;// 点击数
    private Long ef_click_count;// 有效点击数
    private Long consume_total;// 消耗
    /**
     * visit_pv and effect_pv have no matching uv field, unlike the funnel steps below them, so
     * only a page count is held for these two.
     */
    private Long visit_pv;
    private Long effect_pv;
    private Long install_pv;
    /**
     * Each step from install to deny is a pv and uv pair stored separately. No check ties a uv to
     * its pv, so a uv above its pv, or a null on one side only, is accepted.
     */
    private Long install_uv;
    private Long start_pv;
    private Long start_uv;
    private Long registe_pv;
    private Long registe_uv;
    private Long activate_pv;
    private Long activate_uv;
    private Long login_pv;
    private Long login_uv;
    private Long pay_pv;
    private Long pay_uv;
    private Long entry_pv;
    private Long entry_uv;
    private Long finish_pv;
    private Long finish_uv;
    /**
     * The hour is a Long with no range check, so null or values outside 0 to 23 are stored
     * unchanged.
     */
    private Long cur_hour;// 小时
    private Long sign_pv;
    private Long sign_uv;
    private Long deny_pv;
    private Long deny_uv;

    public Long getLaunch_count() {
        return launch_count;
    }

    public void setLaunch_count(Long launch_count) {
        this.launch_count = launch_count;
    }

    public Long getExposure_count() {
        return exposure_count;
    }

    public void setExposure_count(Long exposure_count) {
        this.exposure_count = exposure_count;
    }

    public Long getClick_count() {
        return click_count;
    }

    public void setClick_count(Long click_count) {
        this.click_count = click_count;
    }

    public Long getEf_click_count() {
        return ef_click_count;
    }

    public void setEf_click_count(Long ef_click_count) {
        this.ef_click_count = ef_click_count;
    }

    /**
     * Holds a whole number only; no unit or scale conversion happens here, so the getter returns
     * exactly what was set.
     */
    public Long getConsume_total() {
        return consume_total;
    }

    public void setConsume_total(Long consume_total) {
        this.consume_total = consume_total;
    }

    public Long getVisit_pv() {
        return visit_pv;
    }

    public void setVisit_pv(Long visit_pv) {
        this.visit_pv = visit_pv;
    }

    public Long getEffect_pv() {
        return effect_pv;
    }

    public void setEffect_pv(Long effect_pv) {
        this.effect_pv = effect_pv;
    }

    public Long getInstall_pv() {
        return install_pv;
    }

    public void setInstall_pv(Long install_pv) {
        this.install_pv = install_pv;
    }

    public Long getInstall_uv() {
        return install_uv;
    }

    public void setInstall_uv(Long install_uv) {
        this.install_uv = install_uv;
    }

    public Long getStart_pv() {
        return start_pv;
    }

    public void setStart_pv(Long start_pv) {
        this.start_pv = start_pv;
    }

    public Long getStart_uv() {
        return start_uv;
    }

    public void setStart_uv(Long start_uv) {
        this.start_uv = start_uv;
    }

    public Long getRegiste_pv() {
        return registe_pv;
    }

    public void setRegiste_pv(Long registe_pv) {
        this.registe_pv = registe_pv;
    }

    public Long getRegiste_uv() {
        return registe_uv;
    }

    public void setRegiste_uv(Long registe_uv) {
        this.registe_uv = registe_uv;
    }

    public Long getActivate_pv() {
        return activate_pv;
    }

    public void setActivate_pv(Long activate_pv) {
        this.activate_pv = activate_pv;
    }

    public Long getActivate_uv() {
        return activate_uv;
    }

    public void setActivate_uv(Long activate_uv) {
        this.activate_uv = activate_uv;
    }

    public Long getLogin_pv() {
        return login_pv;
    }

    public void setLogin_pv(Long login_pv) {
        this.login_pv = login_pv;
    }

    public Long getLogin_uv() {
        return login_uv;
    }

    public void setLogin_uv(Long login_uv) {
        this.login_uv = login_uv;
    }

    public Long getPay_pv() {
        return pay_pv;
    }

    public void setPay_pv(Long pay_pv) {
        this.pay_pv = pay_pv;
    }

    public Long getPay_uv() {
        return pay_uv;
    }

    public void setPay_uv(Long pay_uv) {
        this.pay_uv = pay_uv;
    }

    public Long getEntry_pv() {
        return entry_pv;
    }

    public void setEntry_pv(Long entry_pv) {
        this.entry_pv = entry_pv;
    }

    public Long getEntry_uv() {
        return entry_uv;
    }

    public void setEntry_uv(Long entry_uv) {
        this.entry_uv = entry_uv;
    }

    public Long getFinish_pv() {
        return finish_pv;
    }

    public void setFinish_pv(Long finish_pv) {
        this.finish_pv = finish_pv;
    }

    public Long getFinish_uv() {
        return finish_uv;
    }

    public void setFinish_uv(Long finish_uv) {
        this.finish_uv = finish_uv;
    }

    /**
     * Returns the boxed hour as stored; unboxing it into a long while it is unset throws
     * NullPointerException, so check for null first.
     */
    public Long getCur_hour() {
        return cur_hour;
    }

    public void setCur_hour(Long cur_hour) {
        this.cur_hour = cur_hour;
    }

    public Long getSign_pv() {
        return sign_pv;
    }

    public void setSign_pv(Long sign_pv) {
        this.sign_pv = sign_pv;
    }

    public Long getSign_uv() {
        return sign_uv;
    }

    public void setSign_uv(Long sign_uv) {
        this.sign_uv = sign_uv;
    }

    public Long getDeny_pv() {
        return deny_pv;
    }

    public void setDeny_pv(Long deny_pv) {
        this.deny_pv = deny_pv;
    }

    public Long getDeny_uv() {
        return deny_uv;
    }

    public void setDeny_uv(Long deny_uv) {
        this.deny_uv = deny_uv;
    }
}
