/*
 * One ad slot in a bid request: id, tag, floor price, link and deep-link flags, slot type, allowed
 * content types and style list, with accessors generated by Lombok.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.tuia.adx.request;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class TuiaAdxImp implements Serializable {


    /**
     * Serializing a slot needs each TuiaAdxStyleInfo in styleInfos to be serializable too.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 广告位Id
     */
    private Integer id;

    private String tagId;
    /**
     * 底价
     */
    private Integer floorPrice;

    /**
     * 是否携带链接
     */
    private Boolean linkAgreement;

    /**
     * 0:开屏相关 1:信息流相关
     */
    private Integer adSlotType;

    /**
     * 是否需要openDeeplink
     */
    private Boolean openDeepLink;

    /**
     * 加载的素材类型，必须枚举范围：
     * 1.图文类型
     * 4.开屏类型
     * 5.视频类型
     */
    private List<Integer> contentTypes;

    /**
     * 样式信息
     */
    private List<TuiaAdxStyleInfo> styleInfos;

}
