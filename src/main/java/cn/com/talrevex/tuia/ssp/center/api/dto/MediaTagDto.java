/*
 * Serializable Lombok @Data carrier for three Long ids (appId, pid, tagId) and a String title.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class MediaTagDto implements Serializable {

    /**
     * Fixed at 1, so serialized forms stay compatible only while this is left unchanged.
     */
    private static final long serialVersionUID = 1L;

    private Long appId;

    private Long pid;

    private Long tagId;

    private String title;
}
