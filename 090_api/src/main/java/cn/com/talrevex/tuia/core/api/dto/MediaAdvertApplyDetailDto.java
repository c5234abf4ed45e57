package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class MediaAdvertApplyDetailDto implements Serializable {

    private static final long serialVersionUID = 297001066580559708L;
}
