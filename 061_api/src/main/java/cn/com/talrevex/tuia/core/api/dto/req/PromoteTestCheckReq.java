package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class PromoteTestCheckReq implements Serializable {

    private static final long serialVersionUID = -32768707665729567L;
}
