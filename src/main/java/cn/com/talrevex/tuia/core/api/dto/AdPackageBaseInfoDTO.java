/*
 * Bundles two lists of AdBaseInfoDto; @Data equality compares both lists, so element order and
 * each element's equals matter.
 */
package cn.com.talrevex.tuia.core.api.dto;

import cn.com.talrevex.tuia.core.api.dto.app.AdBaseInfoDto;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AdPackageBaseInfoDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<AdBaseInfoDto> advertOrientationList;

    private List<AdBaseInfoDto> advertFlowLimitList;
}
