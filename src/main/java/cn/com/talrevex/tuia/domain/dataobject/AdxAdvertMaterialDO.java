/*
 * Holds one DSP material shown through the ADX; checkStatus and isDeleted are Integers.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.util.List;
import lombok.Data;

/**
 * A DSP's advert material shown through the ADX, with its tags and check state.
 */
@Data
public class AdxAdvertMaterialDO extends BaseDO {

    private static final long serialVersionUID = 797752667914002519L;

    private Long advertId;

    private Long dspId;

    private String dspName;

    private String couponName;

    private String buttonText;

    private String imgUrl;

    private String promoteUrl;

    private String bannedTag;

    private String industryTag;

    private String materialTag;

    private String promoteTag;

    /**
     * Each tag kind appears twice, once as a single string above and once as a list here. Nothing
     * in this class keeps the two in step, so whoever fills one form must fill the other.
     */
    private List<String> bannedTags;

    private List<String> industryTags;

    private List<String> materialTags;

    private List<String> promoteTags;

    private Integer checkStatus;

    private Integer isDeleted;
}
