package cn.com.talrevex.tuia.core.biz.dao.dmp;

import cn.com.talrevex.tuia.core.api.dto.DmpDto;

import java.util.List;

public interface DmpDAO {
    List<DmpDto> findAllDmp();

    Integer updAllTestDmp(List<DmpDto> dmpList);
}
