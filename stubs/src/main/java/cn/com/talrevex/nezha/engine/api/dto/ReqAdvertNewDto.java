// Stand-in for the maker's recommend-engine client: a recommend request with its candidate adverts.
package cn.com.talrevex.nezha.engine.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ReqAdvertNewDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private RequestDto requestDto;

    private AppDto appDto;

    private ConsumerDto consumerDto;

    private AdvertActivityDto advertActivityDto;

    private List<AdvertNewDto> advertList;

    private Integer returnAdvertSum;
}
