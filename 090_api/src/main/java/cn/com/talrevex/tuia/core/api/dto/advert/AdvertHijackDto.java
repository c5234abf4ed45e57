package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertHijackDto implements Serializable {

    private static final long serialVersionUID = 1562086829527906874L;
}
