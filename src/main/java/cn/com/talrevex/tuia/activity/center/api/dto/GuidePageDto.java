/*
 * Guide page returned in batches by RemoteGuidePageService, with its buoys as a BuoyDto list and
 * Lombok-generated accessors.
 */
package cn.com.talrevex.tuia.activity.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class GuidePageDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    /** 页面类型，见 PageType */
    private Integer pageType;

    private List<BuoyDto> buoyList;
}
