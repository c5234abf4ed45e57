package cn.com.talrevex.tuia.core.api.dto.testMaterial;

import lombok.Data;

import java.io.Serializable;

@Data
public class NewMaterialFeatureDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
