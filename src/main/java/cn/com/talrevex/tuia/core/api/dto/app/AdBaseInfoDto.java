/*
 * Summary of one advert: its id, its name, a status code with its text, and its orientation
 * packages.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

import cn.com.talrevex.tuia.core.api.dto.advert.AdOrientPkgBaseInfo;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AdBaseInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private String advertName;

    private Integer advertStatus;

    /**
     * The status text is stored beside the code; nothing here keeps the two in step.
     */
    private String advertStatusDesc;

    private List<AdOrientPkgBaseInfo> orientPkgList;
}
