/*
 * Serializable Lombok data holder for a sub title: its id, its text, two Integer flags and a list
 * of tag ids.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.subtitle;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SubTitleDTO implements Serializable {

    private Long id;

    private String title;

    private Integer isWorkPack;

    private Integer isCurrency;

    private List<Long> titleTags;
}
