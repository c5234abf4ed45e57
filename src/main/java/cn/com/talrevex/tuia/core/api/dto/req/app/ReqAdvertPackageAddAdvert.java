/*
 * Request carrying an operation type, a target package id, a list of advert-and-package entries
 * and a list of orient package ids, with no logic of its own.
 */
package cn.com.talrevex.tuia.core.api.dto.req.app;

import cn.com.talrevex.tuia.core.api.dto.req.advert.AdvertAndPkgDto;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok builds accessors, equals, hashCode and toString over all fields, and its setters keep the
 * list references passed in, so later edits by the caller show through.
 */
@Data
@EqualsAndHashCode
@ToString
public class ReqAdvertPackageAddAdvert implements Serializable {

    /**
     * Fixed so serialized requests still match this class after compatible changes.
     */
    private static final long serialVersionUID = 314282950386513589L;

    /**
     * 操作类型
     */
    private Integer type;

    /**
     * 包ID
     */
    private Long packageId;

    /**
     * 广告和广告类型
     */
    private List<AdvertAndPkgDto> advertPkgList;
    
    /**
     * 投放包ID
     */
    private List<Long> orientPkgIds;
}
