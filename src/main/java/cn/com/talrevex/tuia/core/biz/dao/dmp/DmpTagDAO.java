package cn.com.talrevex.tuia.core.biz.dao.dmp;

import cn.com.talrevex.tuia.core.api.dto.DmpTagDto;

import java.util.List;

public interface DmpTagDAO {

    Integer addDmpTag(DmpTagDto dmpTag);

    Integer updDmpTag(DmpTagDto dmpTag);

    Integer delDmpTag(Long id);

    List<DmpTagDto> queryAllDmpTags();
}
