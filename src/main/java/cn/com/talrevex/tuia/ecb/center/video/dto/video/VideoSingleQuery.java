/*
 * Serializable query type; Lombok @Data generates equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ecb.center.video.dto.video;

import lombok.Data;

import java.io.Serializable;

@Data
public class VideoSingleQuery implements Serializable {

    private static final long serialVersionUID = 1L;
}
