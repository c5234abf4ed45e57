package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertNewTradeDto implements Serializable {

    private static final long serialVersionUID = 4544759217619932208L;

    private Long id;
}
