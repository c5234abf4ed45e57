/*
 * Holds a set of named event counts and ID and time fields, plus page and date-range filter
 * fields, on top of the fields inherited from BaseQueryDto. Every count is a boxed Integer and
 * every ID a Long, so any of them can be null when not set. All methods are plain getters and
 * setters with no checks, defaults or copying.
 */
package cn.com.talrevex.tuia.ssp.center.api.params;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class OperatorMediaReportDataParam extends BaseQueryDto implements Serializable{

    /**
     * Fixed at 1L, so adding or removing fields does not change the version label checked on
     * deserialization.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    private Date gmtCreate;

    private Date gmtModified;

    /**
     * The counters from install to export, and ext1 and ext2, have no range checks, so negative
     * values or null are stored as given.
     */
    private Integer install;

    private Integer start;

    private Integer register;

    private Integer activate;

    private Integer login;

    private Integer pay;

    private Integer apply;

    private Integer finish;

    private Integer sign;

    private Integer reject;

    private Integer export;

    private Integer ext1;

    private Integer ext2;

    /**
     * strategyId and configId are Long, not long, so a missing value is null rather than zero.
     */
    private Long strategyId;

    private Long configId;

    /**
     * statisticsTime, gmtCreate and gmtModified are mutable Date objects stored and returned by
     * reference, so changing one obtained from a getter alters this param.
     */
    private Date statisticsTime;

    private Integer conversion;

    //广告位id
    private String pageId;
    //开始时期
    private Date startTime;
    //结束时期
    private Date endTime;
    //广告位pageid集合
    private List<String> pageIds;

    /**
     * Returns the stored list itself, so adding to it changes the filter held here; null and an
     * empty list are both kept as they are.
     */
    public List<String> getPageIds() {
        return pageIds;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here too.
     */
    public void setPageIds(List<String> pageIds) {
        this.pageIds = pageIds;
    }

    /**
     * Start and end dates are independent fields; nothing checks that both are set or that
     * startTime is not after endTime.
     */
    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setInstall(Integer install) {
        this.install = install;
    }

    public Integer getInstall() {
        return install;
    }

    public void setStart(Integer start) {
        this.start = start;
    }

    public Integer getStart() {
        return start;
    }

    public void setRegister(Integer register) {
        this.register = register;
    }

    public Integer getRegister() {
        return register;
    }

    public void setActivate(Integer activate) {
        this.activate = activate;
    }

    public Integer getActivate() {
        return activate;
    }

    public void setLogin(Integer login) {
        this.login = login;
    }

    public Integer getLogin() {
        return login;
    }

    public void setPay(Integer pay) {
        this.pay = pay;
    }

    public Integer getPay() {
        return pay;
    }

    public void setApply(Integer apply) {
        this.apply = apply;
    }

    public Integer getApply() {
        return apply;
    }

    public void setFinish(Integer finish) {
        this.finish = finish;
    }

    public Integer getFinish() {
        return finish;
    }

    public void setSign(Integer sign) {
        this.sign = sign;
    }

    public Integer getSign() {
        return sign;
    }

    public void setReject(Integer reject) {
        this.reject = reject;
    }

    public Integer getReject() {
        return reject;
    }

    public void setExport(Integer export) {
        this.export = export;
    }

    public Integer getExport() {
        return export;
    }

    public void setExt1(Integer ext1) {
        this.ext1 = ext1;
    }

    public Integer getExt1() {
        return ext1;
    }

    public void setExt2(Integer ext2) {
        this.ext2 = ext2;
    }

    public Integer getExt2() {
        return ext2;
    }

    public void setStrategyId(Long strategyId) {
        this.strategyId = strategyId;
    }

    public Long getStrategyId() {
        return strategyId;
    }

    public void setConfigId(Long configId) {
        this.configId = configId;
    }

    public Long getConfigId() {
        return configId;
    }

    public void setStatisticsTime(Date statisticsTime) {
        this.statisticsTime = statisticsTime;
    }

    public Date getStatisticsTime() {
        return statisticsTime;
    }

    /**
     * conversion is separate from the per-event counters and is never computed from them here; it
     * holds only what a caller sets.
     */
    public void setConversion(Integer conversion) {
        this.conversion = conversion;
    }

    public Integer getConversion() {
        return conversion;
    }
}
