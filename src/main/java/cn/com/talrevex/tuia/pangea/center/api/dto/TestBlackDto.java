/*
 * Serializable Lombok data object pairing a media slot with its UV_1 requirement, operator and
 * manager ids.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TestBlackDto implements Serializable {

    private Long id;

    /** 媒体id*/
    private Long mediaId;

    /** 媒体名称*/
    private String mediaName;

    /** 子媒体 */
    private Long slotId;

    /** 广告位名称*/
    private String slotName;

    /** UV_1要求*/
    private Long visitUv;

    /** 操作者*/
    private String opreator;

    /**
     * No default is given, so it stays null until set by the builder or a setter.
     */
    private List<Long> managerIds;
}
