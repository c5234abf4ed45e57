/*
 * Links one resource, by resourceId and resourceType, to tagNums held as a single String, not a
 * list.
 */
package cn.com.talrevex.tuia.core.api.dto.resourceTags;

import lombok.Data;

import java.io.Serializable;

@Data
public class ResourceTagsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long resourceId;

    private String resourceType;

    private String tagNums;
}
