package cn.com.talrevex.tuia.core.api.dto.rsp.data;

import lombok.Data;

import java.io.Serializable;

@Data
public class AccpuntAppDataDto implements Serializable {

    private static final long serialVersionUID = -327329870783775961L;
}
