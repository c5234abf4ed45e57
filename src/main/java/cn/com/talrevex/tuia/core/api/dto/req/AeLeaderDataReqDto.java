/*
 * Query input holding paging values, sort options and two id lists, ssoAdminIds and
 * testAccountIds; every field is nullable.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AeLeaderDataReqDto implements Serializable {

    private static final long serialVersionUID = -288067962323891926L;

    private String sortType;

    private Integer currentPage;

    private String orderBy;

    private Integer pageSize;

    private List<Long> ssoAdminIds;

    private List<Long> testAccountIds;
}
