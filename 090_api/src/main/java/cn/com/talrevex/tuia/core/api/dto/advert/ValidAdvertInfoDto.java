package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class ValidAdvertInfoDto implements Serializable {

    private static final long serialVersionUID = 3938917390493286771L;
}
