package cn.com.talrevex.tuia.core.api.dto.rsp.advert;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertConsumerCorrectionDto implements Serializable {

    private static final long serialVersionUID = 797841099124027848L;
}
