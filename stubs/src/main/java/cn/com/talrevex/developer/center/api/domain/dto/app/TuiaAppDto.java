// Stand-in for the maker's developer-center client: a media app registered there.
package cn.com.talrevex.developer.center.api.domain.dto.app;

import lombok.Data;

import java.io.Serializable;

@Data
public class TuiaAppDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long appId;

    private String appName;

    private Integer appSource;
}
