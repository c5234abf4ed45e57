/*
 * Bundles ten lists of configuration rows (pets, online grades, income ratios, missions, sign-in
 * factors, lottery, activity factors, food, offline income and extra ratios) with one version
 * number. Lombok's @Getter and @Setter generate accessors for the instance fields only, so the
 * static version id gets none.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
public class SynConfigDTO implements Serializable {
    private static final long serialVersionUID = -2032967468891484077L;

    private List<SynPetDTO> synPetDTO;
    private List<SynConfigOnlineGradeDTO> synConfigOnlineGradeDTO;
    private List<SynConfigVariableIncomeRatioDTO> synConfigVariableIncomeRatioDTO;
    private List<SynMissionDTO> synMissionDTO;
    private List<SynConfigSignFactorDTO> synConfigSignFactorDTO;
    private List<SynConfigLotteryDTO> synConfigLotteryDTO;
    private List<SynConfigActivityFactorDTO> synConfigActivityFactorDTO;
    private List<SynConfigFoodDTO> synConfigFoodDTO;
    private List<SynConfigOfflineIncomeDTO> synConfigOfflineIncomeDTO;
    private List<ExtraRationConfigDTO> extraRationConfigDTO;
    /**
     * SynConfigActivityFactorDTO rows carry their own configVersion; nothing here keeps them equal
     * to this one.
     */
    private Integer configVersion;
}
