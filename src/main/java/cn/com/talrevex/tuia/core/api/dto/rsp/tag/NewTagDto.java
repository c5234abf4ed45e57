/*
 * Tag record holding a parent id, a level, a name and a number; every field is a nullable wrapper
 * type.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.tag;

import lombok.Data;

import java.io.Serializable;

@Data
public class NewTagDto implements Serializable {

    private static final long serialVersionUID = -956418185236224088L;

    private Long parentId;

    private Integer tagLevel;

    private String tagName;

    private String tagNum;
}
