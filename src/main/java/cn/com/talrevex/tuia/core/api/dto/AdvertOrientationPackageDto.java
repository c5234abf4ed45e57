/*
 * Carries the settings of one orientation package for an advert. Lombok generates the accessors,
 * equals, hashCode and toString, and equality also compares the fields inherited from BaseDto.
 * Nested lists hold limit, target-app, period and app-slot DTOs, while selections such as
 * regionIds, targetAppIds and materialIds travel as single Strings.
 */
package cn.com.talrevex.tuia.core.api.dto;

import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertTargetAppDetail;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.AppPackageDto;
import java.util.Date;
import java.util.List;
import java.util.Map;
import lombok.NoArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class AdvertOrientationPackageDto extends BaseDto {

    private static final long serialVersionUID = 1737985369715091881L;

    private List<AdvertLimitDto> limitFlowAppList;

    private List<AdvertLimitDto> advertLimit;

    private List<RspAdvertTargetAppDetail> targetApp;

    private Long advertId;

    private Integer enableStatus;

    /**
     * Lombok's getter returns this Date itself, not a copy, so a caller that changes it changes
     * the DTO. The same holds for the other Date fields.
     */
    private Date testEndTime;

    private Integer isDefault;

    private Long budgetPerDay;

    private String ageRegion;

    private String bannedTagNums;

    private Integer chargeType;

    private Long cpaFee;

    private Long fee;

    private String platform;

    private String regionIds;

    private String networkType;

    private String operators;

    private String phoneLevel;

    private String directionalNum;

    private String sex;

    private List<AdvertPlanPeriodDto> periods;

    private String targetAppIds;

    private String packageName;

    private Integer enableAdvertUrl;

    private String bannedAppFlowType;

    private Integer isAppInstall;

    private Integer packageType;

    private String activityType;

    private Integer pkgPutType;

    private String workState;

    private String appFlowType;

    private String brandName;

    private Integer hitStatus;

    private String hitValue;

    private String materialIds;

    private Integer subtype;

    private Integer targetAppLimit;

    private Integer putTargetType;

    private Date supportTime;

    private Boolean supportStatus;

    private Date supportEndTime;

    private String limitAppIds;

    private List<AdvertLimitDto> recommendLimitApp;

    private List<RspAdvertTargetAppDetail> recommendTargetApp;

    private List<AdvertLimitDto> advertAutoLimit;

    private Boolean hasAppPackage;

    private Integer testStatus;

    private List<AppPackageDto> limitFlowPackageList;

    private Boolean regionIdsConfiguredToAll;

    private List<Integer> synchronousTypes;

    /**
     * The map is keyed by a Long. The generated getter hands out this map itself, so changes made
     * through it show up here.
     */
    private Map<Long, Integer> targetAppRecommendType;

    private String bindActivityIds;

    private List<Long> limitFlowAppPackageIds;

    private List<ReqAppSlotDto> appSlotReqList;

    private Long tempBudgetPerDay;

    private Date testStartTime;

    private Integer urgentType;


    /**
     * Sets only packageName. Every other field stays null, since all of them are object types.
     */
    public AdvertOrientationPackageDto(String packageName) {
        this.packageName = packageName;
    }
}
