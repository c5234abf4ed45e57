/*
 * Serializable value object for one map tile; Lombok @Data generates its getters, setters, equals,
 * hashCode and toString, so it holds no logic.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.richman;

import lombok.Data;

import java.io.Serializable;

/**
 * 大富翁地图DTO
 *
 */
@Data
public class RichManMapDto implements Serializable {

    /**
     * An explicit UID keeps serialized instances compatible across recompiles; changing it breaks
     * deserializing older copies.
     */
    private static final long serialVersionUID = -1L;

    /**
     * 可进地块
     */
    private String cityIn;
    /**
     * 地块类型
     */
    private Integer landType;

    /**
     * 媒体自定义地块值
     */
    private String mediaLandValue;

    /**
     * 地图编号
     */
    private Long mapNumber;
    /**
     * 地块链接
     */
    private String url;
    /**
     * 皮肤id
     */
    private Long pluginId;

    /**
     * 媒体自定义地图链接
     */
    private String mediaMapUrl;
    /**
     * 地块id
     */
    private Long id;
}
