/*
 * Carries one advert's daily tally of conversion-funnel counts: form request, payment, delivery,
 * install, activation, registration, login, the credit steps, plus a ROI figure and an unmatched
 * bucket. It holds data only. Every field is private with a plain getter and setter, and nothing
 * checks or derives values, so callers compute any totals or ratios.
 */
package cn.com.talrevex.tuia.core.api.dto.data;

import java.util.Date;

public class DataBackDto {
    private Long advertId ;   //广告ID
    /**
     * The Date is stored and returned by reference, so changing the object got from getCurDate
     * also changes this DTO.
     */
    private Date curDate ;   //日期
    private String promoteUrl;
    /**
     * Every count from here down to other is a boxed Long that starts as null. Null means the
     * stage was never filled in and is not the same as zero, so code that sums or compares these
     * values must handle null before unboxing, or it throws NullPointerException.
     */
    private Long requestForm;   //号码申请
    private Long payment;       //支付申请
    private Long delivery;      //配送
    private Long sign  ;        //签收
    private Long installation; //安装
    private Long activation;   //激活
    private Long registration; //注册
    private Long login;        //登录
    private Long incoming;     //进件
    private Long finish;       //征信或者征信确认
    private Long grantCredit;  //授信
    private Long lenders;      //用信
    /**
     * roi has the same Long type as the counts, so it holds whole numbers only; a ratio such as
     * 1.25 cannot be kept here as is.
     */
    private Long roi; //头部 ROI 跟踪
    private Long other;//未匹配

    /**
     * Unlike the counts, this target is an Integer, and it also stays null until set.
     */
    private Integer assessmentIndex;       //考核目标
    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public String getPromoteUrl() {
        return promoteUrl;
    }

    public void setPromoteUrl(String promoteUrl) {
        this.promoteUrl = promoteUrl;
    }

    public Long getRequestForm() {
        return requestForm;
    }

    public void setRequestForm(Long requestForm) {
        this.requestForm = requestForm;
    }

    public Long getPayment() {
        return payment;
    }

    public void setPayment(Long payment) {
        this.payment = payment;
    }

    public Long getDelivery() {
        return delivery;
    }

    public void setDelivery(Long delivery) {
        this.delivery = delivery;
    }

    public Long getSign() {
        return sign;
    }

    public void setSign(Long sign) {
        this.sign = sign;
    }

    public Long getInstallation() {
        return installation;
    }

    public void setInstallation(Long installation) {
        this.installation = installation;
    }

    public Long getActivation() {
        return activation;
    }

    public void setActivation(Long activation) {
        this.activation = activation;
    }

    public Long getRegistration() {
        return registration;
    }

    public void setRegistration(Long registration) {
        this.registration = registration;
    }

    public Long getLogin() {
        return login;
    }

    public void setLogin(Long login) {
        this.login = login;
    }

    public Long getIncoming() {
        return incoming;
    }

    public void setIncoming(Long incoming) {
        this.incoming = incoming;
    }

    public Long getFinish() {
        return finish;
    }

    public void setFinish(Long finish) {
        this.finish = finish;
    }

    public Long getGrantCredit() {
        return grantCredit;
    }

    public void setGrantCredit(Long grantCredit) {
        this.grantCredit = grantCredit;
    }

    public Long getLenders() {
        return lenders;
    }

    public void setLenders(Long lenders) {
        this.lenders = lenders;
    }

    public Long getRoi() {
        return roi;
    }

    public void setRoi(Long roi) {
        this.roi = roi;
    }

    public Long getOther() {
        return other;
    }

    public void setOther(Long other) {
        this.other = other;
    }

    public Integer getAssessmentIndex() {
        return assessmentIndex;
    }

    public void setAssessmentIndex(Integer assessmentIndex) {
        this.assessmentIndex = assessmentIndex;
    }
}
