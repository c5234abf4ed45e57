/*
 * Serializable request naming a slot and the advert packages to put on or take off its white or
 * black list, where totalAdd can switch from the listed packageIds to add-all or inverse-select
 * driven by queryParam. Lombok generates the accessors.
 */
package cn.com.talrevex.tuia.core.api.dto;

import cn.com.talrevex.tuia.core.api.dto.media.request.MediaAlreadSlotWhiteReq;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AdvertPackageWhiteBlackReq implements Serializable {
    /**
     * Fixed version id for Java serialization of this request.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 广告位id
     */
    private Long slotId;

    /**
     * 单个添加的廣告包id
     */
    private List<Long> packageIds;

    /**
     * 全部添加邏輯0:不使用 1:全部添加 2:反選添加
     */
    private Integer totalAdd;

    /**
     * 查詢條件 全部添加和反選添加使用
     */
    private MediaAlreadSlotWhiteReq queryParam;

    /**
     * 仅用与 应用端根据广告计划id查询其所在的包id
     */
    private List<Long> advertPackageIds;

    /**
     * type=1 删除、添加
     * type=3 删除非按账户筛选项（广告包、广告创、关键字）
     * type=4 删除非按账户筛选项（广告包、广告创、关键字）、恢复按账户筛选项
     */
    private Integer type;
}
