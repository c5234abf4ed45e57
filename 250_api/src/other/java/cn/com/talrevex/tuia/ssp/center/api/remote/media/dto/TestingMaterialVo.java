/*
 * Carries one row of the paged testing-material listing, joining advert fields with one material's
 * URL, switch and review state, a remark and create and modify times.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.media.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * With chained accessors each setter returns this, so a row can be built in one expression, for
 * example new TestingMaterialVo().setAdvertId(1L).setMaterialId(2L).
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class TestingMaterialVo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long mediaAdvertId;

    private String advertName;

    private Integer advertStatus;

    private String advertIndustry;

    private Long advertBudget;

    private String landingPage;

    private Long materialId;

    private String materialUrl;

    private Integer materialSwitch;

    private Integer reviewStatus;

    private String remark;

    private String aeName;

    private Date gmtCreate;

    private Date gmtModified;
}
