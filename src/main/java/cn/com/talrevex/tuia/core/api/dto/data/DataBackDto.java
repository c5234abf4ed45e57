/*
 * Carries one data-back record as a mutable serializable bean: an advert id, a date, a promote
 * URL, a set of nullable Long fields named after stages such as payment, registration and login,
 * and an assessment index id. Callers fill it through the setters and read it through the getters.
 * No method computes, validates or links one field to another, so every value stays exactly as
 * last set, and fields never set read back as null.
 */
package cn.com.talrevex.tuia.core.api.dto.data;

import java.io.Serializable;
import java.util.Date;

/**
 * 数据回流
 */
public class DataBackDto implements Serializable {

    /**
     * Java serialization compares this value when reading a stream, so changing it makes bytes
     * written with the current value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 8275469343127020406L;

    /**
     * This is a boxed Long rather than long, so a missing advert id is null instead of 0, and
     * callers must check it before unboxing.
     */
    private Long advertId;
    /**
     * The setter stores the given Date reference and the getter returns that same instance, so a
     * caller that mutates it also changes this record.
     */
    private Date curDate;
    private String promoteUrl;

    /**
     * These fourteen counters, requestForm through other, are independent boxed Longs. None is
     * summed into or checked against another, and each defaults to null rather than 0, so
     * auto-unboxing an unset one throws NullPointerException.
     */
    private Long requestForm;
    private Long payment;
    private Long delivery;
    private Long sign;
    private Long installation;
    private Long activation;
    private Long registration;
    private Long login;
    private Long incoming;
    private Long finish;
    private Long grantCredit;
    private Long lenders;
    /**
     * roi is a whole-number Long like the other counters, so any fractional value must be scaled
     * or rounded before it is set.
     */
    private Long roi;
    private Long other;

    /**
     * Nothing in this class ties this id to one of the counters above, and being an Integer it
     * reads as null when unset.
     */
    private Integer assessmentIndex;//考核指标Id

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
