package cn.com.talrevex.tuia.core.api.dto.account.rsp;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class TypeSpecialPackageDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long parentId;

    private Long packageId;

    private String packageName;

    private List<TypeSpecialPackageDto> packageList;
}
