/*
 * Advert and orientation ids, with the app ids packed into one string rather than a list.
 */
package cn.com.talrevex.tuia.core.api.dto.media;

import lombok.Data;

import java.io.Serializable;

@Data
public class MediaAppBaseDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long orientId;

    private String appIds;
}
