/*
 * Self-nesting package node whose packageList holds child nodes; without callSuper, Lombok
 * equality skips BaseDto's fields.
 */
package cn.com.talrevex.tuia.core.api.dto.account.rsp;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.Data;

import java.util.List;

@Data
public class TypeSpecialPackageDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    private Long parentId;

    private Long packageId;

    private String packageName;

    private List<TypeSpecialPackageDto> packageList;
}
