package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertPackageDto implements Serializable {

    private static final long serialVersionUID = 4238393537748977642L;
}
