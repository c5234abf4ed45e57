/*
 * Serializable menu record whose fields are all boxed types, so any of them may be null when
 * unset; Lombok @Data supplies accessors and value equality.
 */
package cn.com.talrevex.tuia.core.api.dto.permisson;

import lombok.Data;

import java.io.Serializable;

@Data
public class MenuDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String menuName;

    private String menuUrl;

    private Long parentId;

    private Integer menuLevel;

    private Integer menuType;
}
