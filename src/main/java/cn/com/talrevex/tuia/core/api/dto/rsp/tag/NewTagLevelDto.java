/*
 * Tag tree node whose children list holds nodes of the same type; Lombok's toString and hashCode
 * recurse through that list.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.tag;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class NewTagLevelDto implements Serializable {

    private static final long serialVersionUID = -5341982646561800L;

    private List<NewTagLevelDto> children;

    private Long id;

    private String tagName;

    private String tagNum;
}
