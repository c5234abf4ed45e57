/*
 * Serializable carrier for one row of report counts: identity and audit timestamps, per-stage
 * counters from install through export, two spare integer counters, the strategy and config ids,
 * the statistics time, a conversion count and a page id. It has no logic and no equals or
 * hashCode, so instances compare by identity. Every field is read and written only through plain
 * getters and setters.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * <p/>
 * 媒体分层上报的数据数量相关的数据
 **/
public class OperatorMediaReportDataDto implements Serializable {

    /**
     * A fixed serial version keeps serialized forms readable across builds when fields are only
     * added; renaming a field or changing its type still breaks deserialization.
     */
    private static final long serialVersionUID = 1L;


    /**
     * id
     */
    private Long id;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 修改时间
     */
    private Date gmtModified;

    /**
     * 安装
     */
    private Integer install;

    /**
     * 启动
     */
    private Integer start;

    /**
     * 注册
     */
    private Integer register;

    /**
     * 激活
     */
    private Integer activate;

    /**
     * 登录
     */
    private Integer login;

    /**
     * 付费
     */
    private Integer pay;

    /**
     * 进件
     */
    private Integer apply;


    /**
     * 完成
     */
    private Integer finish;

    /**
     * 申领签收
     */
    private Integer sign;

    /**
     * 申领拒绝
     */
    private Integer reject;

    /**
     * 导出
     */
    private Integer export;

    /**
     * 额外扩展字段1
     */
    private Integer ext1;

    /**
     * 额外扩展字段2
     */
    private Integer ext2;

    /**
     * 广告主上报策略
     */
    private Long strategyId;

    /**
     * 广告主上报配置id
     */
    private Long configId;

    /**
     * 统计时间
     */
    private Date statisticsTime;

    /**
     * 转化数
     */
    private Integer conversion;

    /**
     * pageId is a String, unlike the numeric ids, and it has no description; it is also the only
     * field whose accessors come before setId.
     */
    private String pageId;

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
        return this.id;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtCreate() {
        return this.gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public Date getGmtModified() {
        return this.gmtModified;
    }

    /**
     * The counters are boxed Integers, so an unset count is null rather than 0; code that sums or
     * compares them must handle null before unboxing.
     */
    public void setInstall(Integer install) {
        this.install = install;
    }

    public Integer getInstall() {
        return this.install;
    }

    public void setStart(Integer start) {
        this.start = start;
    }

    public Integer getStart() {
        return this.start;
    }

    public void setRegister(Integer register) {
        this.register = register;
    }

    public Integer getRegister() {
        return this.register;
    }

    public void setActivate(Integer activate) {
        this.activate = activate;
    }

    public Integer getActivate() {
        return this.activate;
    }

    public void setLogin(Integer login) {
        this.login = login;
    }

    public Integer getLogin() {
        return this.login;
    }

    public void setPay(Integer pay) {
        this.pay = pay;
    }

    public Integer getPay() {
        return this.pay;
    }

    public void setApply(Integer apply) {
        this.apply = apply;
    }

    public Integer getApply() {
        return this.apply;
    }

    public void setFinish(Integer finish) {
        this.finish = finish;
    }

    public Integer getFinish() {
        return this.finish;
    }

    public void setSign(Integer sign) {
        this.sign = sign;
    }

    public Integer getSign() {
        return this.sign;
    }

    public void setReject(Integer reject) {
        this.reject = reject;
    }

    public Integer getReject() {
        return this.reject;
    }

    public void setExport(Integer export) {
        this.export = export;
    }

    public Integer getExport() {
        return this.export;
    }

    /**
     * ext1 and ext2 have no fixed meaning in this class; what they count is decided by the code
     * that fills them.
     */
    public void setExt1(Integer ext1) {
        this.ext1 = ext1;
    }

    public Integer getExt1() {
        return this.ext1;
    }

    public void setExt2(Integer ext2) {
        this.ext2 = ext2;
    }

    public Integer getExt2() {
        return this.ext2;
    }

    /**
     * strategyId is a Long, while StrategyReportTypeEnum keys on Integer, so the value must be
     * narrowed with intValue() before it is passed to getDescByStrategyId.
     */
    public void setStrategyId(Long strategyId) {
        this.strategyId = strategyId;
    }

    public Long getStrategyId() {
        return this.strategyId;
    }

    public void setConfigId(Long configId) {
        this.configId = configId;
    }

    public Long getConfigId() {
        return this.configId;
    }

    /**
     * statisticsTime is kept apart from gmtCreate and gmtModified, so the period a row counts for
     * can differ from when the row was stored or changed.
     */
    public void setStatisticsTime(Date statisticsTime) {
        this.statisticsTime = statisticsTime;
    }

    public Date getStatisticsTime() {
        return this.statisticsTime;
    }

    /**
     * conversion is set on its own; nothing here derives it from the per-stage counters or checks
     * it against them.
     */
    public void setConversion(Integer conversion) {
        this.conversion = conversion;
    }

    public Integer getConversion() {
        return this.conversion;
    }

}
