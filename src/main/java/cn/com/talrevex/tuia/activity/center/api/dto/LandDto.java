/*
 * Landing payload of HTML and per-platform download strings; Lombok accessors follow the field
 * names exactly, e.g. getDownloadAndriod.
 */
package cn.com.talrevex.tuia.activity.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class LandDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String html;

    private String downloadAndriod;

    private String downloadIos;
}
