package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class PotentionalAdvertDto implements Serializable {

    private static final long serialVersionUID = 3053467546424938794L;
}
