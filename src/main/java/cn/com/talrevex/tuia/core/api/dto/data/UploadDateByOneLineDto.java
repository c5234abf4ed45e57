/*
 * One day's figures for an advert and promote URL: a set of Long counters plus an assessment
 * index.
 */
package cn.com.talrevex.tuia.core.api.dto.data;

import lombok.Data;

import java.io.Serializable;

@Data
public class UploadDateByOneLineDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    /**
     * curDate is a string, so no date format is enforced here.
     */
    private String curDate;

    private String promoteUrl;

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
     * roi is a Long like the counters, so it cannot hold a fractional value.
     */
    private Long roi;

    private Long other;

    private Integer assessmentIndex;
}
