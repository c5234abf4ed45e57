package cn.com.talrevex.tuia.dao.tag;

import cn.com.talrevex.tuia.domain.dataobject.NewTagDO;

import java.util.List;

/**
 * Read-only lookup of tags under one parent tag at one level.
 */
public interface NewTagDAO {

    /**
     * 查询新标签
     * @param parentTagNum 父标签号
     * @param tagLevel 标签级别
     */
    List<NewTagDO> selectNewTagList(String parentTagNum, Integer tagLevel);
}
