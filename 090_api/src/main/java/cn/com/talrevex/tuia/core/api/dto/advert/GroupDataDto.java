package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class GroupDataDto implements Serializable {

    private static final long serialVersionUID = 1702688408518928119L;
}
