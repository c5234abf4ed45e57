package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertStatisticsReportDto implements Serializable {

    private static final long serialVersionUID = 2249395442907044482L;
}
