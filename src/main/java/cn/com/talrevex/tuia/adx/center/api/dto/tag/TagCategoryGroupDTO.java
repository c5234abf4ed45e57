/*
 * Serializable Lombok data holder for one tag category group id with two Integer selection
 * settings.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.tag;

import java.io.Serializable;

import lombok.Data;

@Data
public class TagCategoryGroupDTO implements Serializable {

    private Long groupId;

    private Integer mustSelect;

    private Integer chooseOne;
}
