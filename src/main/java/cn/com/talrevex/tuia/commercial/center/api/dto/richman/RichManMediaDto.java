/*
 * Serializable carrier for per-media settings; Lombok @Data generates getters, setters, equals,
 * hashCode and toString, so equality compares every field.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.richman;

import lombok.Data;

import java.io.Serializable;

@Data
public class RichManMediaDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long activityId;
    // 媒体定义的步数
    private Long userSteps;
    private Long pluginId;

    private String mediaUrl;
    // 媒体自定义地图链接
    private String mediaMapUrl;
    // 可进地块
    private String cityIn;
}
