package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class SlotCheatFlowConsumeDto implements Serializable {

    private static final long serialVersionUID = 1375337439057062369L;
}
