/*
 * One app row with its id, name, developer id, source and tag name, where source is free text.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

import lombok.Data;

import java.io.Serializable;

@Data
public class SpecialAppDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long appId;

    private String appName;

    private Long developerId;

    private String source;

    private String tagName;
}
