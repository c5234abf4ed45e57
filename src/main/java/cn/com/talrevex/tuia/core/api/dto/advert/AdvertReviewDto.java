/*
 * Review record for an advert: first reviewer, first and last review times and memo, the first,
 * second and inspect results as Integer codes, plus advert, master, agent, goods, AE and sale
 * names; newAdverted is an Integer, not a boolean.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
public class AdvertReviewDto implements Serializable {

    private static final long serialVersionUID = 2728204763178665002L;

    private Integer newAdverted;

    private Long advertId;

    private Date firstTime;

    private String firstReviewer;

    private Date lastReviewTime;

    private Integer firstResult;

    private Integer secondResult;

    private Integer inspectResult;

    private String firstMemo;

    private String advertName;

    private Integer src;

    private String advertMaster;

    private String agentName;

    private String goodsName;

    private String ae;

    private String sale;
}
