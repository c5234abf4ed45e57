/*
 * Serializable data holder for one video ad entry: source, image, name, description, type, click
 * target, end card, duration, icon, owning activity id and display order; Lombok @Data generates
 * the accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ecb.center.video.dto.config;

import lombok.Data;

import java.io.Serializable;

@Data
public class TuiaVideoConfigDto implements Serializable {

    private static final long serialVersionUID = -3799163198169786015L;

    private Long id;
    private String videoSrc;
    private String imageUrl;
    private String adName;
    private String adDesc;
    private Integer adType;
    private String clickUrl;
    private String endcard;
    private Integer videoDuration;
    private String iconUrl;
    private Long activityId;
    private Integer videoOrder;
}
