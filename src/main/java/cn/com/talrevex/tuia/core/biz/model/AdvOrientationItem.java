/*
 * Serializable data holder for one advert orientation entry. Lombok @Data generates getters,
 * setters, equals, hashCode and toString over every instance field, with no validation or
 * defaults.
 */
package cn.com.talrevex.tuia.core.biz.model;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

import java.io.Serializable;

/**
 * 广告定向项：广告的一个定向包与其定向设置，即写入广告索引（ES）的文档
 */
@Data
public class AdvOrientationItem implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private Long advertId;

    private List<String> globalShieldTags;

    /**
     * This is a String, while advertId and orientationId are Long. The generated equals compares
     * every field, so two items with the same id but any other differing field are unequal.
     */
    private String id;

    private Long orientationId;

    private Integer source;

    private Long accountId;

    private List<String> activityType;

    private List<String> advertTags;

    private Integer advertType;

    private BigDecimal advertWeight;

    private Integer ageEnd;

    private Integer ageStart;

    private List<String> allShieldTags;

    private List<String> appFlowType;

    private List<String> bannedAppFlowType;

    private List<String> bannedTags;

    private List<String> brandName;

    private Long budgetPerDay;

    private Integer chargeType;

    private Long cpaPrice;

    private Long cpcPrice;

    private Date endDate;

    private Integer isChangePeriodList;

    private List<Integer> joinNums;

    private Date levelUpdateTime;

    private List<String> networkTypes;

    private Integer ocpcFirst;

    private List<Long> oldAdvertIds;

    private List<String> operators;

    private Long orderLevel;

    private Integer packageType;

    private String periodList;

    private String periodListBytes;

    private List<String> phoneLevels;

    private List<String> platform;

    private String promoteUrl;

    private List<String> promoteUrlTags;

    private List<String> regionIds;

    private String sex;

    private Date startDate;

    private List<Long> targetApps;

    private List<String> workState;
}
