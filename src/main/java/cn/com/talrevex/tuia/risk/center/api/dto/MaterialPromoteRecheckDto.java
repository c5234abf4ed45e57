/*
 * Holds one record of a multi-stage review as a serializable bean; Lombok's @Data generates
 * getters, setters, equals, hashCode and toString from the instance fields, so the static codes
 * below play no part in equality.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class MaterialPromoteRecheckDto implements Serializable{
    /**
     * Kept fixed so Java serialization treats older and newer forms of this class as compatible.
     */
    private static final long serialVersionUID = 1L;
    public static Integer PASS = 1;
    public static Integer REJECT = 0;
    /**
     * No field here is typed or checked against these codes, so any Integer, including null, can
     * be stored.
     */
    public static Integer SOURCETYPEMATERIAL = 0;
    public static Integer SOURCETYPEPROMOTE = 1;
    public static Integer SECONDCHECKSTATE_ING= 0;
    public static Integer SECONDCHECKSTATE_END= 1;
    public static Integer SECONDCHECKSTATE_ING_THREE= 2;
    public static Integer SECONDCHECKSTATE_END_THREE= 3;


    private Long id;

    private Long advertId;

    private Long sourceId;

    private String sourceName;

    private String advertiserName;

    private String agentName;

    private String firstReviewer;

    private Integer firstReviewResult;

    private String firstBindSource;

    private String firstSeeSourceMateriaIds;

    private String firstSeeSourcePromoteIds;

    private String firstBindTag;

    private String secondBindSource;

    private String secondBindTag;

    private Integer secondCheckState;

    private String secondReviewr;

    private Integer secondReviewResult;

    private String threeReviewer;

    private String threeMemo;

    private Integer lastReviewResult;

    /**
     * Lombok's accessors hand out the stored Date objects themselves, so changing a returned date
     * changes this record.
     */
    private Date lastReviewTime;

    private Integer sourceType;

    private String sale;

    private String ae;

    private Date gmtCreate;

    private Date gmtModified;

    private Integer advertMaterialType;

    private Date secondReviewTime;

    private String secondPromoteImg;


}
