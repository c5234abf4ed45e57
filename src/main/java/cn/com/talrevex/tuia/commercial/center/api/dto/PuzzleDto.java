/*
 * Holds a puzzle rule configuration: a list of per-puzzle settings and a lucky-bag count, with
 * JSON conversion inherited from RuleConfigDto. luckyBag is a primitive int, so it reads 0 rather
 * than null when never set, while the list stays null until assigned.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class PuzzleDto extends RuleConfigDto implements Serializable{

    private static final long serialVersionUID = 476865582142133240L;

    private List<PuzzleInfoDto> puzzleInfoDtos;

    private int luckyBag;

    public List<PuzzleInfoDto> getPuzzleInfoDtos() {
        return puzzleInfoDtos;
    }

    public void setPuzzleInfoDtos(List<PuzzleInfoDto> puzzleInfoDtos) {
        this.puzzleInfoDtos = puzzleInfoDtos;
    }

    public int getLuckyBag() {
        return luckyBag;
    }

    public void setLuckyBag(int luckyBag) {
        this.luckyBag = luckyBag;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
