package cn.com.talrevex.tuia.core.api.dto.rsp;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertOligrachTradeDto implements Serializable {

    private static final long serialVersionUID = 505687058732057574L;
}
